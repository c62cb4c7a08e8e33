// Stand-in for TPNS push (com.tencent.android.tpush), which the registry does not serve.
// Keeps the push settings in the app's SharedPreferences, as the SDK keeps its own.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {
    static final String PREFS = "tpns_push_config";
    static final String KEY_TOKEN = "token";

    private XGPushConfig() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void enableDebug(Context context, boolean debugMode) {
        prefs(context).edit().putBoolean("debug", debugMode).apply();
    }

    public static void setMiPushAppId(Context context, String appId) {
        prefs(context).edit().putString("mi_app_id", appId).apply();
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        prefs(context).edit().putString("mi_app_key", appKey).apply();
    }

    public static void setOppoPushAppId(Context context, String appId) {
        prefs(context).edit().putString("oppo_app_id", appId).apply();
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        prefs(context).edit().putString("oppo_app_key", appKey).apply();
    }

    public static void enableOtherPush(Context context, boolean enable) {
        prefs(context).edit().putBoolean("other_push", enable).apply();
    }

    /** The device token registerPush gave, or "" before registration. */
    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }
}
