// The SDK's shared preferences for stored ids and config sections, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class BundleUtil {
    public static final String isInPool = "";
    public static final String forceSettleCapturedViewAt = "";
    public static final String ensureMotionHistorySizeForId = "";
    public static final String setHintContentIntentLaunchesActivity = "";
    public static final String newAccessibilityNodeProviderBridge = "";
    public SharedPreferences setValueAt;
    public SharedPreferences.Editor addTouchables;

    public BundleUtil(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4), 0);
            this.setValueAt = preferences;
            this.addTouchables = preferences.edit();
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    // The stored value of a config section, "" when absent
    public String newAccessibilityNodeProviderBridge(String key) {
        return this.setValueAt.getString(key, "");
    }

    public String isInPool() {
        return this.setValueAt.getString(isInPool, "");
    }

    public String forceSettleCapturedViewAt() {
        return this.setValueAt.getString(forceSettleCapturedViewAt, "");
    }

    public boolean ensureMotionHistorySizeForId() {
        return this.setValueAt.getBoolean(ensureMotionHistorySizeForId, false);
    }

    // The encrypted stored id
    public String setHintContentIntentLaunchesActivity() {
        return this.setValueAt.getString(setHintContentIntentLaunchesActivity, "");
    }

    // The id stored in plain text by older versions
    public String newAccessibilityNodeProviderBridge() {
        return this.setValueAt.getString(newAccessibilityNodeProviderBridge, "");
    }

    public void getParcelableData(String encryptedId) {
        this.addTouchables.putString(setHintContentIntentLaunchesActivity, encryptedId);
        this.addTouchables.commit();
    }
}
