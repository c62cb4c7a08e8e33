// The SDK's app and device title reader, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

public class InfoHelper {

    /**
     * The app's label; null when unavailable.
     */
    public static String getAppTitle(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label != null ? label.toString() : null;
        } catch (Throwable e) {
            SdkUtil.logError(e);
            return null;
        }
    }

    /**
     * The user-set device name; null when unavailable.
     */
    public static String getDeviceTitle(Context context) {
        try {
            return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        } catch (Throwable e) {
            SdkUtil.logError(e);
            return null;
        }
    }
}
