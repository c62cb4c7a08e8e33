// The report's hidden-source value (field "988"), written from its callers (missing from the first commit); its source is not in the sources, so it is "".
package com.baidu.haotian.refios;

import android.content.Context;

public class RemoteInputCompatBase {

    public static String isInPool(Context context) {
        return "";
    }
}
