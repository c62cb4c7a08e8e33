package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class LoadSettings {
    public static volatile LoadSettings instance;
    public final SharedPreferences prefs;

    public LoadSettings(Context context) {
        prefs = context.getSharedPreferences(SecPreferences.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static LoadSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (LoadSettings.class) {
                if (instance == null) {
                    instance = new LoadSettings(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    // Whether the native library may be loaded: 0 means no; loading is on by default.
    public int getLoadFlag() {
        return prefs.getInt("load_flag", 1);
    }
}
