// The SDK's readers of system settings, device ids and content, written from their callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

import app.device.DeviceIds;

public class AdapterHelpert {
    // hidden name of the setting read by getTitle
    public static final String getTitle = "";
    public static final String NO_PERMISSION = "-1000";
    public static final String READ_FAILED = "-1001";

    // An int from the secure (global) settings; throws when it is not set
    public static int isInPool(Context context, String name) throws Settings.SettingNotFoundException {
        return Settings.Secure.getInt(context.getContentResolver(), name);
    }

    // An int from the system settings; throws when it is not set
    public static int getParcelableData(Context context, String name) throws Settings.SettingNotFoundException {
        return Settings.System.getInt(context.getContentResolver(), name);
    }

    // A string from the system settings
    public static String getProvider(Context context, String name) {
        return Settings.System.getString(context.getContentResolver(), name);
    }

    public static String getTitle(Context context) {
        return getProvider(context, getTitle);
    }

    // The Android id
    public static String newAccessibilityNodeProviderBridge(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    public static File newAccessibilityNodeProviderBridge(Context context, String path) {
        return new File(path);
    }

    public static Cursor newAccessibilityNodeProviderBridge(Context context, Uri uri, String[] projection) {
        return context.getContentResolver().query(uri, projection, null, null, null);
    }

    // The binder registry class
    public static Class<?> untagDatagramSocket(Context context) throws ClassNotFoundException {
        return Class.forName("android.os.ServiceManager");
    }

    public static boolean newAccessibilityStateChangeListener(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    // Subscription info can be read from API 22 on
    public static boolean setPosition(Context context) {
        return Build.VERSION.SDK_INT >= 22;
    }

    // First device id; with withCodes a missing permission gives "-1000" and a failure "-1001"
    public static String isInPool(Context context, boolean withCodes) {
        return deviceId(context, 0, withCodes);
    }

    // Second device id, same codes as isInPool
    public static String newAccessibilityNodeProviderBridge(Context context, boolean withCodes) {
        return deviceId(context, 1, withCodes);
    }

    private static String deviceId(Context context, int index, boolean withCodes) {
        try {
            if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                return withCodes ? NO_PERMISSION : "";
            }
            String id = DeviceIds.getDeviceIdsFallback(context)[index];
            return id == null ? "" : id;
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return withCodes ? READ_FAILED : "";
        }
    }
}
