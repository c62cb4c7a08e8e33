// The engine's base-info collector, an empty shell of the native engine that can't be had, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class BaseInfoCollector {

    // The base info comes from the native engine; without it there is none ("").
    public static String collect(Context context, boolean fromProvider, String type) {
        return "";
    }
}
