// The SDK's stored ids and times (preferences), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class IdPreferences {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public IdPreferences(Context context) {
        prefs = context.getSharedPreferences("haotian_ids", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    // Stored encoded device id.
    public String ensureMotionHistorySizeForId() {
        return prefs.getString("id_encoded", "");
    }

    public void ensureMotionHistorySizeForId(String value) {
        editor.putString("id_encoded", value);
        editor.commit();
    }

    // Stored plain device id.
    public String getParcelableData() {
        return prefs.getString("id_plain", "");
    }

    public void setHintContentIntentLaunchesActivity(String value) {
        editor.putString("id_plain", value);
        editor.commit();
    }

    // Stored name and the time it was saved.
    public String newAccessibilityNodeProviderBridge() {
        return prefs.getString("saved_name", "");
    }

    public void getParcelableData(String value) {
        editor.putString("saved_name", value);
        editor.commit();
    }

    public long isInPool() {
        return prefs.getLong("saved_name_time", 0);
    }

    public void newAccessibilityNodeProviderBridge(long value) {
        editor.putLong("saved_name_time", value);
        editor.commit();
    }

    public String onActionViewCollapsed() {
        return prefs.getString("id_file_state", "");
    }
}
