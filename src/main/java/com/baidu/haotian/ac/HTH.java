package com.baidu.haotian.ac;

import android.content.Context;
import android.util.Pair;

import app.device.PrefsManager;
import app.device.SdkManager;

/**
 * The SDK's entry that the app calls (missing from the first commit, written from its callers). It
 * hands on to SdkManager; where the engine cannot answer, gzfi gives the token the SDK stored.
 */
public class HTH {

    public static void init(Context context, String appId, String appKey) {
        SdkManager.getInstance(context).saveSdkInfo(appId, appKey);
    }

    public static void start() {
        if (SdkManager.instance != null) {
            SdkManager.instance.startEngine();
        }
    }

    public static void setAgreePolicy(Context context, boolean agree) {
        PrefsManager prefs = PrefsManager.getInstance(context);
        prefs.mainEditor.putBoolean("agp", agree);
        prefs.mainEditor.commit();
    }

    public static String gzfi(Context context, String data, int type) {
        Pair<Integer, Object> ret = SdkManager.getInstance(context).invokeEngine(1, "gzfi",
                new Class[]{Context.class, String.class, int.class}, context, data, type);
        if (ret.first == 0 && ret.second instanceof String) {
            return (String) ret.second;
        }
        return PrefsManager.getInstance(context).getToken();
    }
}
