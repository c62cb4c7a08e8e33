// The SDK's reader of its stored status code, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class StatusUtil {

    public static int readStatus(Context context) {
        return context.getSharedPreferences(PrefFileNames.setHintContentIntentLaunchesActivity, Context.MODE_PRIVATE)
                .getInt("", 0);
    }
}
