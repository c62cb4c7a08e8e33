package com.baidu.haotian.refios;

public class HiddenStringDecoder {

    // Decoder of the SDK's hidden strings; no working decoding is given, so the input comes back
    // unchanged.
    public static String decode(String encoded, int key) {
        return encoded;
    }
}
