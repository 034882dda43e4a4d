/*
 * Defines the two storage-space type codes that the service uses to pick a bucket and link style,
 * plus space-separated extension lists and the .pdf, .mp4 and .mp3 suffixes.
 */
package com.calvevan.qiniu.common;

/**
 * Every extension in the lists below ends with a space, including the last one.
 */
public final class Constants {

    /**
     * 私有空间
     */
    public static final int SPACE_TYPE_PRIVATE = 1;

    /**
     * 公有空间
     */
    public static final int SPACE_TYPE_PUBLIC = 2;

    /**
     * pdf格式文件数组
     */
    public static final String PDF_DOC_TYPES = ".doc .docx .ppt .pptx .xls .xlsx .txt ";

    /**
     * mp4视频格式文件数组
     */
    public static final String MP4_VIDEO_TYPES = ".wmv .avi .flv .mov .m4v ";

    /**
     * mp3音频格式文件数组
     */
    public static final String MP3_AUDIO_TYPES = ".wav .wma .m4a ";

    /**
     * 后缀文档
     */
    public static final String PDF_SUFFIX = ".pdf";

    /**
     * 后缀音频
     */
    public static final String MP3_SUFFIX = ".mp3";

    /**
     * 后缀视频
     */
    public static final String MP4_SUFFIX = ".mp4";

}
