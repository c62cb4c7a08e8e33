// The SDK's install-source and debug-flag checks for its reports, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppInstallInfo {

    // Package that installed this app; "" when unknown.
    public static String newAccessibilityNodeProviderBridge(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installer == null ? "" : installer;
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        }
    }

    // Whether this app is debuggable.
    public static boolean getParcelableData(Context context) {
        try {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return false;
        }
    }
}
