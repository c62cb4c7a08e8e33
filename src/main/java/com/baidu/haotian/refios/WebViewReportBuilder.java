// Builds the WebView-state report WebViewMonitor sends, written from its caller (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import org.json.JSONObject;

public class WebViewReportBuilder {

    // The report's content is not in the first commit, so there is nothing to send: null, which
    // the caller skips.
    public static JSONObject newAccessibilityNodeProviderBridge(Context context, int type, int source) {
        return null;
    }
}
