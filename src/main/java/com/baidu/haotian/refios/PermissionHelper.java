package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Process;

public class PermissionHelper {
    public static final String newAccessibilityNodeProviderBridge = "android.permission.INTERNET";
    public static final String isInPool = "android.permission.ACCESS_NETWORK_STATE";
    public static final String getParcelableData = "android.permission.READ_PHONE_STATE";
    public static final String forceSettleCapturedViewAt = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String getProvider = "android.permission.ACCESS_FINE_LOCATION";
    public static final String onActionViewCollapsed = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String setSearchableInfo = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String onPopulateAccessibilityEvent = "android.permission.WRITE_SETTINGS";
    public static final String setHintContentIntentLaunchesActivity = "android.permission.ACCESS_WIFI_STATE";
    public static final String ensureMotionHistorySizeForId = "android.permission.GET_TASKS";

    /** Returns true when every given permission is granted, or when no permissions are given. */
    public static boolean newAccessibilityNodeProviderBridge(Context context, String[] permissions) {
        if (permissions != null) {
            try {
                for (String permission : permissions) {
                    if (context.checkPermission(permission, Process.myPid(), Process.myUid()) == -1) {
                        return false;
                    }
                }
                return true;
            } catch (Throwable t) {
                return false;
            }
        }
        return true;
    }
}
