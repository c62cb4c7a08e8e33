// The SDK's stored on/off switch for value reports, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class SwitchUtil {

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences(PrefFileNames.setHintContentIntentLaunchesActivity, Context.MODE_PRIVATE)
                .getBoolean("", false);
    }
}
