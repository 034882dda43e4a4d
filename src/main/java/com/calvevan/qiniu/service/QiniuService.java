/*
 * Builds Qiniu access URLs and upload tokens from QiniuConfig. Space type 1 uses the private
 * bucket with signed, expiring links, and 2 uses the public bucket with plain CDN links. Any other
 * value throws. getUploadToken creates a fresh object key and returns it with its URL and a token
 * for that key.
 */
package com.calvevan.qiniu.service;

import com.calvevan.qiniu.common.Constants;
import com.calvevan.qiniu.config.QiniuConfig;
import com.calvevan.qiniu.model.QiniuParam;
import com.calvevan.qiniu.model.ResultDto;
import com.calvevan.qiniu.util.QiniuUtils;
import com.qiniu.util.Auth;
import com.we.core.common.util.ExceptionUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QiniuService {

    @Autowired
    private QiniuConfig qiniuConfig;

    /**
     * 公有地址拼接
     * @param filePath 路径
     * @return 完整url
     */
    public String getPublicFileUrl(String filePath) {
        // A value that already starts with "http" is treated as a full URL and returned unchanged.
        // A null filePath throws NullPointerException.
        if (filePath.startsWith("http")) {
            return filePath;
        }
        return qiniuConfig.getPublicCdnServer().concat(filePath);
    }

    /**
     * 私有地址拼接
     * @param filePath 路径
     * @return 完整url
     */
    public String getPrivateFileUrl(String filePath) {
        if (filePath.startsWith("http")) {
            return filePath;
        }
        // A new Auth is built on each call. The link is the private CDN base plus the key, signed
        // to expire expireInSeconds from now.
        Auth auth = Auth.create(qiniuConfig.getAccessKey(), qiniuConfig.getSecretKey());
        String publicUrl = qiniuConfig.getPrivateCdnServer().concat(filePath);
        return auth.privateDownloadUrl(publicUrl, qiniuConfig.getExpireInSeconds());
    }

    /**
     * 拼接特定空间文件路径
     * @param filePath 原始路径
     * @param spaceType 空间类型：1私有，2公有
     * @return 完整路径
     */
    public String getFileUrlSpace(String filePath, int spaceType) {
        if (Constants.SPACE_TYPE_PRIVATE == spaceType) {
            return getPrivateFileUrl(filePath);
        } else if (Constants.SPACE_TYPE_PUBLIC == spaceType) {
            return getPublicFileUrl(filePath);
        }
        throw ExceptionUtil.bEx("spaceType空间类型错误");
    }

    /**
     * 获取上传token
     * @param param 上传参数
     * @return 文件路径、访问地址及上传token
     */
    public ResultDto getUploadToken(QiniuParam param) {
        ResultDto result = new ResultDto();
        // The extension is converted before the key is built, so both the key and the URL carry
        // the converted form.
        param.setFileExt(QiniuUtils.convertType(param.getFileExt()));
        // The key has the form projectName/userId/generatedName+ext.
        String key = param.getProjectName().concat("/").concat(String.valueOf(param.getUserId())).concat("/").concat(QiniuUtils.getFileName()).concat(param.getFileExt());
        Auth auth = Auth.create(qiniuConfig.getAccessKey(), qiniuConfig.getSecretKey());
        String uploadToken;
        // One branch picks both the token's bucket and the URL style. For example, projectName
        // "app", userId 7 and space 1 give key "app/7/" plus the generated name and extension, in
        // the private bucket with a signed link.
        if (Constants.SPACE_TYPE_PRIVATE == param.getSpaceType()) {
            uploadToken = auth.uploadToken(qiniuConfig.getPrivateBucket(), key);
            result.setFileUrl(getPrivateFileUrl(key));
        } else if (Constants.SPACE_TYPE_PUBLIC == param.getSpaceType()) {
            uploadToken = auth.uploadToken(qiniuConfig.getPublicBucket(), key);
            result.setFileUrl(getPublicFileUrl(key));
        } else {
            throw ExceptionUtil.bEx("spaceType空间类型错误");
        }
        result.setFilePath(key);
        result.setUploadToken(uploadToken);
        result.setSpaceType(param.getSpaceType());
        return result;
    }


}
