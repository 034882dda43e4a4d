/*
 * Spring bean that holds the Qiniu access and secret keys, bucket names, pipeline, upload
 * endpoint, CDN base URLs and private-link lifetime. Each field takes its property if it is set,
 * and otherwise falls back through SpEL to the entry of the same name in a bean named
 * configProperties. Lombok generates the getters.
 */
package com.calvevan.qiniu.config;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The service joins object keys directly to the CDN base URLs with no separator, so each base must
 * end with the separator the keys need. expireInSeconds sets how long signed private links stay
 * valid.
 */
@Data
@Component("qiniuConfig")
public class QiniuConfig {

    /**
     * 秘钥
     */
    @Value(value = "${qiniu.accessKey:#{configProperties['qiniu.accessKey']}}")
    private String accessKey;

    /**
     * 秘钥
     */
    @Value(value = "${qiniu.secretKey:#{configProperties['qiniu.secretKey']}}")
    private String secretKey;

    /**
     * 公共空间
     */
    @Value(value = "${qiniu.publicBucket:#{configProperties['qiniu.publicBucket']}}")
    private String publicBucket;

    /**
     * 私有空间
     */
    @Value(value = "${qiniu.privateBucket:#{configProperties['qiniu.privateBucket']}}")
    private String privateBucket;

    /**
     * 队列名
     */
    @Value(value = "${qiniu.persistentPipeline:#{configProperties['qiniu.persistentPipeline']}}")
    private String persistentPipeline;

    /**
     * 默认上传接入点
     */
    @Value(value = "${qiniu.defaultClientServer:#{configProperties['qiniu.defaultClientServer']}}")
    private String defaultClientServer;

    /**
     * 公共空间CDN地址
     */
    @Value(value = "${qiniu.publicCdnServer:#{configProperties['qiniu.publicCdnServer']}}")
    private String publicCdnServer;

    /**
     * 私有空间CDN地址
     */
    @Value(value = "${qiniu.privateCdnServer:#{configProperties['qiniu.privateCdnServer']}}")
    private String privateCdnServer;

    /**
     * 私有空间超时时间
     */
    @Value(value = "${qiniu.expireInSeconds:#{configProperties['qiniu.expireInSeconds']}}")
    private int expireInSeconds;
}
