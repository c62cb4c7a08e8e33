package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {



    public static final String INTERNET = "android.permission.INTERNET";

    public static final String BLUETOOTH = "android.permission.BLUETOOTH";

    public static final String ACCESS_WIFI_STATE = "android.permission.ACCESS_WIFI_STATE";

    public static final String ACCESS_NETWORK_STATE = "android.permission.ACCESS_NETWORK_STATE";

    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";

    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static final String GET_TASKS = "android.permission.GET_TASKS";

    public static final String GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";



    /**
     * Returns false if any of the given permissions is denied or the check fails.
     */
    public static boolean hasPermissions(Context con, String[] permissions) {
        try {
            if (permissions != null) {
                for (String permission : permissions) {
                    if (con.checkPermission(permission,
                            android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
        return false;
    }

}
