// Stand-in for the maker's core library, which no registry serves: only the date text that
// QiniuUtils puts into a storage key, so digits only.
package com.we.core.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateUtil {

    public static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(calendar.getTime());
    }
}
