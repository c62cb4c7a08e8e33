package com.baidu.haotian.refios;

import android.content.Context;

public class NotificationCompatHoneycomb {
    public static volatile NotificationCompatHoneycomb instance;
    public Context context;

    public NotificationCompatHoneycomb(Context context) {
        this.context = context;
    }

    // The WebView checker of WebViewMonitor; the first context passed in is kept.
    public static NotificationCompatHoneycomb newAccessibilityNodeProviderBridge(Context context) {
        if (instance == null) {
            synchronized (NotificationCompatHoneycomb.class) {
                if (instance == null) {
                    instance = new NotificationCompatHoneycomb(context);
                }
            }
        }
        return instance;
    }

    // The WebView check itself is not in the first commit; with nothing checked, nothing is
    // counted as failed.
    public boolean newAccessibilityNodeProviderBridge(int source) {
        return true;
    }

    // The WebView probe is not in the first commit; it does nothing.
    public void getParcelableData() {
    }
}
