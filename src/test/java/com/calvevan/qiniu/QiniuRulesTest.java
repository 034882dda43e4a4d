/*
 * Checks QiniuService and QiniuUtils rules without a container: before each test a hand-built
 * QiniuConfig is placed into a fresh service. The tests then check extension conversion, the URL
 * built for each space type, and the exception raised for an unknown type.
 */
package com.calvevan.qiniu;

import com.calvevan.qiniu.common.Constants;
import com.calvevan.qiniu.config.QiniuConfig;
import com.calvevan.qiniu.service.QiniuService;
import com.calvevan.qiniu.util.QiniuUtils;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class QiniuRulesTest {

    private final QiniuService service = new QiniuService();

    @Before
    public void setUp() throws Exception {
        QiniuConfig config = new QiniuConfig();
        config.setAccessKey("ak");
        config.setSecretKey("sk");
        config.setPublicCdnServer("http://pub.cdn/");
        config.setPrivateCdnServer("http://pri.cdn/");
        config.setExpireInSeconds(60);
        // getDeclaredField with setAccessible writes the qiniuConfig field directly, since the
        // service is created with new and nothing else fills it.
        Field field = QiniuService.class.getDeclaredField("qiniuConfig");
        field.setAccessible(true);
        field.set(service, config);
    }

    @Test
    public void convertTypeSwapsDocumentVideoAudioAndKeepsOthers() {
        assertEquals(".pdf", QiniuUtils.convertType(".docx"));
        assertEquals(".mp4", QiniuUtils.convertType(".mov"));
        assertEquals(".mp3", QiniuUtils.convertType(".wav"));
        assertEquals(".png", QiniuUtils.convertType(".png"));
    }

    @Test
    public void publicSpaceJoinsCdnServerAndKeepsFullUrls() {
        assertEquals("http://pub.cdn/p/1/a.pdf", service.getFileUrlSpace("p/1/a.pdf", Constants.SPACE_TYPE_PUBLIC));
        // A path that already starts with http comes back unchanged instead of being joined to the
        // CDN server.
        assertEquals("http://other/a.pdf", service.getFileUrlSpace("http://other/a.pdf", Constants.SPACE_TYPE_PUBLIC));
    }

    @Test
    public void privateSpaceSignsTheCdnUrl() {
        String url = service.getFileUrlSpace("p/1/a.pdf", Constants.SPACE_TYPE_PRIVATE);
        assertTrue(url, url.startsWith("http://pri.cdn/p/1/a.pdf?e="));
        // The signature is appended as a token parameter that begins with the access key and a
        // colon.
        assertTrue(url, url.contains("&token=ak:"));
    }

    @Test
    public void otherSpaceTypeIsRefused() {
        try {
            service.getFileUrlSpace("p/1/a.pdf", 3);
            fail();
        } catch (RuntimeException e) {
            assertEquals("spaceType空间类型错误", e.getMessage());
        }
    }
}
