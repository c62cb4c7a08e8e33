// The SDK's hidden-string decoder used for request headers, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class TextHelper {

    // Hidden strings are not decoded here: the input is returned unchanged.
    public static String transform(String str, int key) {
        return str;
    }
}
