// The SDK's debug-log switch and log calls, written from their callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.util.Log;

public class DebugLogger {
    public static final String TAG = "";

    // Debug output is on only when fp.properties sets debug=true.
    public static boolean onActionViewCollapsed = false;

    public static void newAccessibilityNodeProviderBridge(String msg) {
        if (onActionViewCollapsed) {
            Log.d(TAG, msg);
        }
    }

    public static void logError(Throwable th) {
        if (onActionViewCollapsed) {
            Log.d(TAG, "", th);
        }
    }
}
