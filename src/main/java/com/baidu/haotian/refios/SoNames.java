// Decoder for the SDK's (hidden) so file names, written from its callers (missing from the first commit).
// No decoding is available: the input comes back unchanged.
package com.baidu.haotian.refios;

public class SoNames {

    public static String getName(String encoded, int mode) {
        return encoded;
    }
}
