// The SDK's installed-packages lookup and its expected package name, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class InstalledPackagesReader {
    // Hidden constant.
    public static final String getParcelableData = "";

    // Any failure gives null.
    public static List<PackageInfo> newAccessibilityNodeProviderBridge(Context context, PackageManager pm, int flags) {
        try {
            return pm.getInstalledPackages(flags);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }
}
