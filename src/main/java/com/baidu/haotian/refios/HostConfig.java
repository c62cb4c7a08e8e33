// The SDK's hidden host-config value decoder, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class HostConfig {

    /**
     * Gives no decoding: the encoded text comes back unchanged.
     */
    public static String getValue(String encoded, int key) {
        return encoded;
    }
}
