// The interval setting of the SDK's periodic work: on/off, the last run time and the interval in minutes (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class IntervalConfig {
    public static final String KEY_ENABLED = "interval_enabled";
    public static final String KEY_LAST_TIME = "interval_last_time";
    public static final String KEY_INTERVAL_MINUTES = "interval_minutes";
    public final SharedPreferences prefs;

    public IntervalConfig(Context context) {
        prefs = context.getSharedPreferences(SecPreferences.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    public long getLastTime() {
        return prefs.getLong(KEY_LAST_TIME, 0L);
    }

    public long getIntervalMinutes() {
        return prefs.getLong(KEY_INTERVAL_MINUTES, 0L);
    }
}
