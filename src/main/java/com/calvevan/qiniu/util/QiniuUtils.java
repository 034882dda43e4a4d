package com.calvevan.qiniu.util;

import com.calvevan.qiniu.common.Constants;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;

import java.util.Calendar;
import java.util.Random;

public class QiniuUtils {

    // Current date followed by a four-digit random suffix
    public static String getFileName() {
        String datePath = DateUtil.format(Calendar.getInstance());
        Random random = new Random();

        // nextInt(9999) yields 0 to 9998, and zero-padding keeps the suffix four digits wide, so 7
        // becomes "0007".
        return datePath.concat(String.format("%04d", random.nextInt(9999)));
    }

    // Swaps the extension for the format the file is converted to: documents to pdf, video to mp4, audio to mp3
    public static String convertType(String tempPath) {
        int index = tempPath == null ? -1 : tempPath.lastIndexOf(".");
        // A missing value or one without a dot is refused; the extension keeps its leading dot.
        if (index < 0) {
            throw ExceptionUtil.bEx("fileExt文件后缀错误");
        }
        String type = tempPath.substring(index);
        if (Constants.PDF_DOC_TYPES.indexOf(type.concat(" ")) >= 0) {
            tempPath = tempPath.replace(type, Constants.PDF_SUFFIX);
        } else if (Constants.MP4_VIDEO_TYPES.indexOf(type.concat(" ")) >= 0) {
            tempPath = tempPath.replace(type, Constants.MP4_SUFFIX);
        } else if (Constants.MP3_AUDIO_TYPES.indexOf(type.concat(" ")) >= 0) {
            tempPath = tempPath.replace(type, Constants.MP3_SUFFIX);
        }
        // Extensions outside the three lists come back unchanged.
        return tempPath;
    }
}
