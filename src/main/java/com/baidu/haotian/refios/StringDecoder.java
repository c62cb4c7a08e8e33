// The SDK's hidden-string decoder, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class StringDecoder {

    /**
     * Gives no decoding: the encoded text comes back unchanged.
     */
    public static String decode(String encoded, int key) {
        return encoded;
    }
}
