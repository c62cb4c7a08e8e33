// The SDK's debug log line for certificate name chains (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.util.Log;

public class TaggedDebugLog {
    public static final String TAG = "haotian";
    // debug output switch, off by default
    public static boolean debug;

    public static void isInPool(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }
}
