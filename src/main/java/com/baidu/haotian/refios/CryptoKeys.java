// The SDK's default decryption key, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class CryptoKeys {
    // The SDK hides its keys; this one is not known here, so decrypting with it fails.
    public static byte[] defaultKey = new byte[0];
}
