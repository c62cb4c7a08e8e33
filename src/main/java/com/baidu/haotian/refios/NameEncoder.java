package com.baidu.haotian.refios;

public class NameEncoder {
    // The name encoding is not available: the name is returned unchanged.
    public static String encode(String name) {
        return name;
    }
}
