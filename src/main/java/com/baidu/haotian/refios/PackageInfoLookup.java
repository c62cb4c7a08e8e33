// The SDK's package-info lookup, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageInfoLookup {

    // Any failure, such as a package that is not installed, gives null.
    public static PackageInfo isInPool(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }
}
