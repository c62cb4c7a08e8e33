// The SDK's network key bytes, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.security.SecureRandom;

public class KeyBytes {

    /**
     * A fresh random key of the given length.
     */
    public static byte[] create(int length) {
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /**
     * The built-in key is hidden: an empty array.
     */
    public static byte[] getDefault() {
        return new byte[0];
    }
}
