package com.baidu.haotian.refios;

import android.app.ActivityManager;
import android.content.Context;

import app.device.RunningServiceQuery;

import java.util.List;

public class NonNull {
    // Members written from their callers (missing from the first commit): running processes and services.
    public static List<ActivityManager.RunningAppProcessInfo> newAccessibilityNodeProviderBridge(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return am == null ? null : am.getRunningAppProcesses();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    public static List<ActivityManager.RunningServiceInfo> newAccessibilityNodeProviderBridge(Context context, int max) {
        return RunningServiceQuery.getInstance(context).getRunningServices2(max);
    }
}
