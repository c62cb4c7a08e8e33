// The time of SecurityCheckHelper's last periodic check, kept in the SDK's preferences (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckRecord {
    public static final String KEY_LAST_CHECK_TIME = "last_check_time";
    public final SharedPreferences prefs;

    public CheckRecord(Context context) {
        prefs = context.getSharedPreferences(SecPreferences.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public long getLastCheckTime() {
        return prefs.getLong(KEY_LAST_CHECK_TIME, 0L);
    }

    public void setLastCheckTime(long time) {
        prefs.edit().putLong(KEY_LAST_CHECK_TIME, time).apply();
    }
}
