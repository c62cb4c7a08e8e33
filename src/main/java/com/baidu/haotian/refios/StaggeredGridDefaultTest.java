// The SDK's id transcoding and data trailer helper, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class StaggeredGridDefaultTest {

    // The SDK's id transcoding is hidden: the input is returned unchanged, so applying it
    // again gives the same value.
    public static String newAccessibilityNodeProviderBridge(String str) {
        return str;
    }

    // The 16-byte trailer AesCipher appends to the cipher text: the MD5 of the plain data.
    public static byte[] setHintContentIntentLaunchesActivity(byte[] data) {
        return HashUtils.md5(data);
    }
}
