// The SDK's switch for the length of generated keys, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class KeyConfig {
    public static boolean longKey = false;

    public static boolean useLongKey() {
        return longKey;
    }
}
