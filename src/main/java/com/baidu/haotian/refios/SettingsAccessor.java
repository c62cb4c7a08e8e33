// The SDK's access to system settings and identifier files, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;

public class SettingsAccessor {

    /**
     * The file at the given path; null for an empty path.
     */
    public static File resolveFile(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new File(path);
    }

    /**
     * The value stored under key in system settings (secure settings when fromSystem is false);
     * "" for an empty key or a missing value.
     */
    public static String readValue(Context context, String key, boolean fromSystem) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String value = fromSystem
                ? Settings.System.getString(context.getContentResolver(), key)
                : Settings.Secure.getString(context.getContentResolver(), key);
        return value != null ? value : "";
    }

    /**
     * Stores value under key in system settings; throws when the app may not write them.
     */
    public static void writeValue(Context context, String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Settings.System.putString(context.getContentResolver(), key, value);
    }
}
