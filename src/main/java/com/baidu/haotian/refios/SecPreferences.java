// The SDK's security preferences: the cloud config JSON and the next alarm time (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class SecPreferences {
    public static final String PREFS_NAME = "haotian_sec_prefs";
    public static final String KEY_CONFIG_JSON = "config_json";
    public static final String KEY_NEXT_ALARM_TIME = "next_alarm_time";
    public final SharedPreferences prefs;

    public SecPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getConfigJson(String defValue) {
        return prefs.getString(KEY_CONFIG_JSON, defValue);
    }

    public void setNextAlarmTime(long time) {
        prefs.edit().putLong(KEY_NEXT_ALARM_TIME, time).apply();
    }
}
