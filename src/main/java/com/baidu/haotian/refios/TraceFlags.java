// The detector's step-trace flags (one byte per step, set from the end) and their recording, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import java.util.Arrays;

public class TraceFlags {
    public static final int TRACE_LENGTH = 8;

    public static byte[] reportTrace = new byte[TRACE_LENGTH];
    public static byte[] detectTrace = new byte[TRACE_LENGTH];
    public static byte[] uploadTrace = new byte[TRACE_LENGTH];
    public static byte[] envTrace = new byte[TRACE_LENGTH];
    public static byte[] stageTrace = new byte[TRACE_LENGTH];

    // Saves the current traces under the given tag.
    public static void record(Context context, String tag) {
        try {
            String value = Arrays.toString(reportTrace) + ";" + Arrays.toString(detectTrace) + ";"
                    + Arrays.toString(uploadTrace) + ";" + Arrays.toString(envTrace) + ";"
                    + Arrays.toString(stageTrace);
            SdkPreferences.getInstance(context).putString(tag, value);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }
}
