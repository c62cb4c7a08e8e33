// The SDK's device check used in the identifier flag bits, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class DeviceChecker {

    /**
     * The check itself is not in the first commit: it reports no finding.
     */
    public static boolean check(Context context) {
        return false;
    }
}
