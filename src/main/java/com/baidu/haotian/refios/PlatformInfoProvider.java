// The platform-info source behind PlatformInfoDelegate, written from its callers (missing from the first commit).
// Its values come from the native engine, which can't be had: it answers "nothing known".
package com.baidu.haotian.refios;

import android.content.Context;

public class PlatformInfoProvider {

    public static int getIntInfo(Context context) {
        return 0;
    }

    public static String getStringInfo(Context context) {
        return "";
    }
}
