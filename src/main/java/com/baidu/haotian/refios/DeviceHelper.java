// Device lookups used by the environment detector (secure settings, brand, ServiceManager class), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceHelper {

    public static String getSecureSetting(Context context, String name) {
        return Settings.Secure.getString(context.getContentResolver(), name);
    }

    public static String getDeviceBrand(Context context) {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static Class<?> getServiceManagerClass(Context context) throws ClassNotFoundException {
        return Class.forName("android.os.ServiceManager");
    }
}
