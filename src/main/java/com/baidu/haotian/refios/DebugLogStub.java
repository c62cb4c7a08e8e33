// The SDK's debug-log call, written from its callers (missing from the first commit); debug output is off.
package com.baidu.haotian.refios;

public class DebugLogStub {

    public static void newAccessibilityNodeProviderBridge(String msg) {
    }
}
