// The SDK's switch between its old and new identifier slots, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class FeatureSwitch {

    public static volatile boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
