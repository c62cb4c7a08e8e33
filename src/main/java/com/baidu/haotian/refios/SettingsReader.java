// The SDK's reader of system settings, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.provider.Settings;

public class SettingsReader {

    public static int getInt(Context context, String name) throws Settings.SettingNotFoundException {
        return Settings.System.getInt(context.getContentResolver(), name);
    }
}
