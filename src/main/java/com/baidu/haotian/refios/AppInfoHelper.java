// The SDK's host-app info helper: package, versions, SIM count, Wi-Fi state, and the app-info report (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.x0.EngineImpl;

import app.device.DeviceIds;

public class AppInfoHelper {

    // host app package name
    public static String newAccessibilityNodeProviderBridge(Context context) {
        try {
            return context.getPackageName();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        }
    }

    // host app version name
    public static String getParcelableData(Context context) {
        return BrowseFrameLayout.newAccessibilityNodeProviderBridge(context);
    }

    // loaded plugin version
    public static String isInPool() {
        String version = EngineImpl.sLoadVersion;
        return version != null ? version : "";
    }

    // SDK version read from the host's SDK class
    public static String setHintContentIntentLaunchesActivity(Context context) {
        return BrowseFrameLayout.setViewResource(context);
    }

    // sends the app-info report
    public static void isInPool(Context context, String body) {
        try {
            ReportSender.send(context, body);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    // number of SIM cards
    public static int forceSettleCapturedViewAt(Context context) {
        return DeviceIds.getSimCount(context);
    }

    // whether the active network is Wi-Fi
    public static boolean onPopulateAccessibilityEvent(Context context) {
        return BrowseFrameLayout.getProvider(context) == 1;
    }
}
