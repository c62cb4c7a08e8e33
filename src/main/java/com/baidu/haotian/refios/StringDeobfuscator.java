// The SDK's string decoder for hidden constants, written from its callers (missing from the first commit).
// No decoding is available: the input comes back unchanged.
package com.baidu.haotian.refios;

public class StringDeobfuscator {

    public static String deobfuscate(String encoded, int mode) {
        return encoded;
    }
}
