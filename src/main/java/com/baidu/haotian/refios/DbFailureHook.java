// The SDK's hook for a failed database call, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class DbFailureHook {

    public static void newAccessibilityNodeProviderBridge() {
    }
}
