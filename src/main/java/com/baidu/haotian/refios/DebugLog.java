// The SDK's debug-log switch, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.util.Log;

public class DebugLog {
    public static final String TAG = "haotian";

    // Debug output is off in release builds.
    public static boolean isDebug = false;

    public static void log(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void log(Throwable t) {
        if (isDebug) {
            Log.d(TAG, "", t);
        }
    }
}
