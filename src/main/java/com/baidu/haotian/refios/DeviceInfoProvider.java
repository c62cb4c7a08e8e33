// The SDK's Android ID reader, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfoProvider {

    /**
     * The device's Android ID; "" when unavailable.
     */
    public static String getInfo(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return androidId != null ? androidId : "";
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return "";
        }
    }
}
