package com.calvevan.qiniu.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The get-upload query binds to these fields; the storage key is projectName/userId/name+fileExt.
 */
@Data
public class QiniuParam implements Serializable{

    /**
     * 项目名
     */
    private String projectName;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 文件后缀，带点，如 .docx
     */
    private String fileExt;

    /**
     * 空间类型：1私有，2公有
     */
    private int spaceType;
}
