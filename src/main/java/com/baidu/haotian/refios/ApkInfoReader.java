package com.baidu.haotian.refios;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.baidu.haotian.x0.EngineImpl;

public class ApkInfoReader {
    // Member written from its callers (missing from the first commit): the package info, with
    // signatures, of an APK file; null when it cannot be read.
    public static PackageInfo newAccessibilityNodeProviderBridge(String apkPath) {
        try {
            return EngineImpl.mContext.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }
}
