// The SDK's built-in key of a given length, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class BuiltInKeyProvider {

    // The built-in key is hidden: an empty array, so the ciphers using it fail and their callers fall back.
    public static byte[] newAccessibilityNodeProviderBridge(int length) {
        return new byte[0];
    }
}
