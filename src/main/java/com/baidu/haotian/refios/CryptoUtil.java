// The SDK's string decoder and default decryption, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class CryptoUtil {

    // Hidden strings are not decoded here: the input is returned unchanged.
    public static String decodeString(String str, int key) {
        return str;
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return AesCipher.decryptDefault(data, key);
    }
}
