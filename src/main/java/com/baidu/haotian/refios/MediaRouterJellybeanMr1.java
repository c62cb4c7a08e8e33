package com.baidu.haotian.refios;

public class MediaRouterJellybeanMr1 {

    // Whether the strategy lets AppReportManager run its collection and reports (on by default).
    public static boolean ensureMotionHistorySizeForId(android.content.Context context) {
        return ViewCompatICS.newAccessibilityNodeProviderBridge(context, "", true);
    }

    // Whether the strategy turns error-code reports off.
    public static boolean isInPool(android.content.Context context) {
        return !ViewCompatICS.newAccessibilityNodeProviderBridge(context, "", true);
    }

    // The cuid kept in the SDK's preferences, or "" when none is stored.
    public static String forceSettleCapturedViewAt(android.content.Context context) {
        return context.getSharedPreferences(PrefFileNames.setHintContentIntentLaunchesActivity,
                android.content.Context.MODE_PRIVATE).getString("", "");
    }
}
