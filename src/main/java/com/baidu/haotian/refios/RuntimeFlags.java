// The SDK's runtime flag choosing generated over default network keys, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class RuntimeFlags {

    public static volatile boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
