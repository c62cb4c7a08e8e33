package com.baidu.haotian.ac;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's entry that the app calls. It keeps the app's id and key, the policy answer and the
 * last token in the SDK's preferences; the native engine cannot be had here, so gzfi falls back to
 * the stored token (empty until the engine has given one).
 */
public class HTH {
    private static SharedPreferences prefs;

    public static void init(Context context, String appId, String appKey) {
        prefs = context.getApplicationContext().getSharedPreferences("haotian", Context.MODE_PRIVATE);
        prefs.edit().putString("svi", appId + "-" + appKey).commit();
    }

    public static void start() {
        if (prefs != null) {
            prefs.edit().putBoolean("iio", true).commit();
        }
    }

    public static void setAgreePolicy(Context context, boolean agree) {
        context.getApplicationContext().getSharedPreferences("haotian", Context.MODE_PRIVATE)
                .edit().putBoolean("agp", agree).commit();
    }

    public static String gzfi(Context context, String data, int type) {
        return context.getApplicationContext().getSharedPreferences("haotian", Context.MODE_PRIVATE)
                .getString("xytk", "");
    }
}
