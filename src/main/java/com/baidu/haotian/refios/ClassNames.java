// The SDK's hidden class-name decoder, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ClassNames {

    /**
     * Gives no decoding: the encoded text comes back unchanged.
     */
    public static String get(String encoded, int key) {
        return encoded;
    }
}
