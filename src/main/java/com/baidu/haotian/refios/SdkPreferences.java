// The SDK's own preference store (native crash records, so-load status and counters, switches), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkPreferences {

    public static final String PREFS_NAME = "haotian_sdk";
    public static final String KEY_CRASH_INTERCEPT = "crash_intercept";
    public static final String KEY_MAX_CRASH_COUNT = "max_crash_count";
    public static final String KEY_CRASH_RECORD = "crash_record_";
    public static final String KEY_LOAD_SO_STATUS = "load_so_status";
    public static final String KEY_LOAD_SO_FAILED_TIMES = "load_so_failed_times";
    public static final String KEY_MAX_LOAD_SO_FAILED_TIMES = "max_load_so_failed_times";
    public static final String KEY_REPORT_ENABLED = "report_enabled";

    public static final int DEFAULT_MAX_CRASH_COUNT = 3;
    public static final int DEFAULT_MAX_LOAD_SO_FAILED_TIMES = 3;

    public static volatile SdkPreferences instance;
    public SharedPreferences prefs;

    public SdkPreferences(Context context) {
        prefs = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SdkPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (SdkPreferences.class) {
                if (instance == null) {
                    instance = new SdkPreferences(context);
                }
            }
        }
        return instance;
    }

    public boolean isCrashInterceptEnabled() {
        return prefs.getBoolean(KEY_CRASH_INTERCEPT, true);
    }

    public int getMaxCrashCount() {
        return prefs.getInt(KEY_MAX_CRASH_COUNT, DEFAULT_MAX_CRASH_COUNT);
    }

    // A record is "flag_count": flag 1 means a native call started and has not finished yet.
    public String[] getCrashRecord(String sharp) {
        String record = prefs.getString(KEY_CRASH_RECORD + sharp, "0_0");
        String[] parts = record.split("_");
        if (parts.length < 2) {
            return new String[]{"0", "0"};
        }
        return parts;
    }

    public void setCrashRecord(String sharp, int flag, int count) {
        prefs.edit().putString(KEY_CRASH_RECORD + sharp, flag + "_" + count).apply();
    }

    // 0: the last so load failed, 1: it succeeded.
    public int getLoadSoStatus() {
        return prefs.getInt(KEY_LOAD_SO_STATUS, 1);
    }

    public void setLoadSoStatus(int status) {
        prefs.edit().putInt(KEY_LOAD_SO_STATUS, status).apply();
    }

    public int getLoadSoFailedTimes() {
        return prefs.getInt(KEY_LOAD_SO_FAILED_TIMES, 0);
    }

    public void setLoadSoFailedTimes(int times) {
        prefs.edit().putInt(KEY_LOAD_SO_FAILED_TIMES, times).apply();
    }

    public int getMaxLoadSoFailedTimes() {
        return prefs.getInt(KEY_MAX_LOAD_SO_FAILED_TIMES, DEFAULT_MAX_LOAD_SO_FAILED_TIMES);
    }

    public boolean isReportEnabled() {
        return prefs.getBoolean(KEY_REPORT_ENABLED, true);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
