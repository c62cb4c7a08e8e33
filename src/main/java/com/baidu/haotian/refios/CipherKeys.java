// The detector's (hidden) config key, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class CipherKeys {
    public static final byte[] configKey = new byte[0];
}
