// The SDK's string encoder for report values, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class StringCodec {

    // The SDK's encoding is hidden: the input is returned unchanged.
    public static String encode(String str) {
        return str;
    }
}
