// The SDK's string and byte decoder/encoder, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class SdkCodec {
    // Its hidden key and scheme are not known here, so every input is passed back unchanged.

    public static String newAccessibilityNodeProviderBridge(String str, int type) {
        return str;
    }

    public static byte[] newAccessibilityNodeProviderBridge(byte[] data, byte[] key) {
        return data;
    }

    public static byte[] getParcelableData(byte[] data, byte[] key) {
        return data;
    }
}
