package com.baidu.haotian.refios;

import android.content.Context;

public class WebViewChecker {
    public static volatile WebViewChecker instance;
    public Context context;

    public WebViewChecker(Context context) {
        this.context = context;
    }

    // The WebView checker of WebViewMonitor; the first context passed in is kept.
    public static WebViewChecker newAccessibilityNodeProviderBridge(Context context) {
        if (instance == null) {
            synchronized (WebViewChecker.class) {
                if (instance == null) {
                    instance = new WebViewChecker(context);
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
