// The SDK's cipher for stored ids, written from its callers (missing from the first commit); it gives no working cipher and hands the data back unchanged.
package com.baidu.haotian.refios;

public class StoredIdCipher {

    public static byte[] newAccessibilityNodeProviderBridge(byte[] key, byte[] data, boolean decrypt) {
        return data;
    }

    public static byte[] newAccessibilityNodeProviderBridge(byte[] key, byte[] iv, byte[] data) {
        return data;
    }

    public static byte[] getParcelableData(byte[] key, byte[] data) {
        return data;
    }
}
