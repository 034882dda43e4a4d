/*
 * Serializable upload result holding the object key, its access URL, the space type and the upload
 * token.
 */
package com.calvevan.qiniu.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class ResultDto implements Serializable{

    /**
     * 空间路径
     */
    private String filePath;

    /**
     * 资源路径
     */
    private String fileUrl;

    /**
     * 空间类型
     */
    private int spaceType;

    /**
     * uploadToken
     */
    private String uploadToken;
}
