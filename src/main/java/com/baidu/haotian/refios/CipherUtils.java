// The detector's decoders for its hidden config and strings, written from its callers (missing from the first commit).
// No decoding is available: the input comes back unchanged.
package com.baidu.haotian.refios;

public class CipherUtils {

    public static byte[] decrypt(byte[] data, byte[] key) {
        return data;
    }

    public static String decodeString(String encoded, int mode) {
        return encoded;
    }
}
