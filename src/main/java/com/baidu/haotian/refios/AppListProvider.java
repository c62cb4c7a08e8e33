// The installed package names and the detector's (hidden) package lists, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class AppListProvider {

    // Hidden JSON arrays of package names; they stay empty.
    public static final String SYSTEM_APPS_JSON = "";
    public static final String BRIDGE_APPS_JSON = "";
    public static final String SUSPICIOUS_APPS_JSON = "";
    public static final String MATCHING_APPS_JSON = "";

    public static List<String> getInstalledPackageNames(Context context) {
        List<String> names = new ArrayList<String>();
        List<PackageInfo> packages = PackageQueries.getInstalledPackages(context, 0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    public static String getSystemAppsJson() {
        return SYSTEM_APPS_JSON;
    }

    public static String getBridgeAppsJson() {
        return BRIDGE_APPS_JSON;
    }

    public static String getSuspiciousAppsJson() {
        return SUSPICIOUS_APPS_JSON;
    }

    public static String getMatchingAppsJson() {
        return MATCHING_APPS_JSON;
    }
}
