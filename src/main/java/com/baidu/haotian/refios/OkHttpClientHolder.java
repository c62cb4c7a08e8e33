// Keeps the most recently built shared HTTP client of the SDK (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import okhttp3.OkHttpClient;

public class OkHttpClientHolder {
    public static volatile OkHttpClient client;

    public static void newAccessibilityNodeProviderBridge(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }
}
