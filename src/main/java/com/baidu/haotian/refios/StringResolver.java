// The SDK's hidden-string decoder used by the receiver registry, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class StringResolver {

    // Hidden strings are not decoded here: the input is returned unchanged.
    public static String resolve(String str, int key) {
        return str;
    }
}
