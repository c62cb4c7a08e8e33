/*
 * Mutable holder for two strings with a getter and a setter each; the fields are public and
 * nothing is validated.
 */
package com.baidu.haotian.refios;

public class StringPair {
    public String isInPool;
    public String newAccessibilityNodeProviderBridge;

    public String isInPool() {
        return this.isInPool;
    }

    public String newAccessibilityNodeProviderBridge() {
        return this.newAccessibilityNodeProviderBridge;
    }

    public void isInPool(String str) {
        this.isInPool = str;
    }

    public void newAccessibilityNodeProviderBridge(String str) {
        this.newAccessibilityNodeProviderBridge = str;
    }
}
