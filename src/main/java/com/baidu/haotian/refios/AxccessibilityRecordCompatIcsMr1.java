// The SDK's auth-mode switch and its certificate-failure report (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class AxccessibilityRecordCompatIcsMr1 {
    // whether the newer auth mode is on
    public static boolean authEnabled;

    public static boolean getParcelableData() {
        return authEnabled;
    }

    // reports a failed certificate check: type, details and count
    public static void newAccessibilityNodeProviderBridge(Context context, int type, String details, int count) {
        try {
            ViewCompatICS.newAccessibilityNodeProviderBridge(context, String.valueOf(type), details, String.valueOf(count),
                    String.valueOf(System.currentTimeMillis()));
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }
}
