/*
 * Forwards both lookups unchanged to PlatformInfoProvider with the same Context.
 */
package com.baidu.haotian.refios;

import android.content.Context;

public class PlatformInfoDelegate {
    public static int getIntInfo(Context context) {
        return PlatformInfoProvider.getIntInfo(context);
    }

    public static String getStringInfo(Context context) {
        return PlatformInfoProvider.getStringInfo(context);
    }
}
