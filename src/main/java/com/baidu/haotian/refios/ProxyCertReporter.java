// Reports a certificate name chain that matched the proxy list (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class ProxyCertReporter {
    // event id of the report (hidden)
    public static final String EVENT_ID = "";

    public static void newAccessibilityNodeProviderBridge(Context context, boolean realtime, String chain) {
        try {
            ViewCompatICS.newAccessibilityNodeProviderBridge(context, EVENT_ID, chain, String.valueOf(realtime),
                    String.valueOf(System.currentTimeMillis()));
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }
}
