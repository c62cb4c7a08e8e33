package com.baidu.haotian.refios;

public class SdkDebugLog {

    // The SDK's debug log; the message is ignored.
    public static void newAccessibilityNodeProviderBridge(String msg) {
    }
}
