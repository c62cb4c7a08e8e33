// Formats a millisecond timestamp with a date pattern (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {
    public static String format(long time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
        } catch (Throwable e) {
            ErrorHandler.handle(e);
            return "";
        }
    }
}
