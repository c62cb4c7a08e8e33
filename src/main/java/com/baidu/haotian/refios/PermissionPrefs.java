package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class PermissionPrefs {
    public static volatile PermissionPrefs newAccessibilityNodeProviderBridge;
    public String ensureMotionHistorySizeForId = "mobads_permissions";
    public Context isInPool;
    public SharedPreferences getParcelableData;
    public SharedPreferences.Editor setHintContentIntentLaunchesActivity;

    public PermissionPrefs(Context context) {
        try {
            this.isInPool = context;
            this.getParcelableData = context.getSharedPreferences("mobads_permissions", 4);
            this.setHintContentIntentLaunchesActivity = this.getParcelableData.edit();
        } catch (Throwable t) {
            ActionBarContextView.logError(t);
        }
    }

    public static PermissionPrefs newAccessibilityNodeProviderBridge(Context context) {
        synchronized (PermissionPrefs.class) {
            if (newAccessibilityNodeProviderBridge == null) {
                newAccessibilityNodeProviderBridge = new PermissionPrefs(context);
            }
        }
        return newAccessibilityNodeProviderBridge;
    }

    public boolean isInPool() {
        return this.getParcelableData.getBoolean("key_phone_state", false);
    }

    public boolean newAccessibilityNodeProviderBridge() {
        return this.getParcelableData.getBoolean("key_app_list", false);
    }
}
