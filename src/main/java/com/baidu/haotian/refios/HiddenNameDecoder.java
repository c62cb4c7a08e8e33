// The SDK's decoder for hidden names, written from its callers (missing from the first commit); it gives no working decoding and returns its input.
package com.baidu.haotian.refios;

public class HiddenNameDecoder {

    public static String newAccessibilityNodeProviderBridge(String str, int code) {
        return str;
    }
}
