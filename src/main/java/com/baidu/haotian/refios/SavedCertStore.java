// The SDK's saved-certificate store: the last certificate text kept for pinning (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class SavedCertStore {
    public static final String PREFS_NAME = "haotian_cert_prefs";
    public static final String KEY_SAVED_CERT = "saved_cert";
    public static volatile SavedCertStore instance;
    public final SharedPreferences prefs;

    public SavedCertStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SavedCertStore newAccessibilityNodeProviderBridge(Context context) {
        if (instance == null) {
            synchronized (SavedCertStore.class) {
                if (instance == null) {
                    instance = new SavedCertStore(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    // the saved certificate text
    public String mHeadsUpContentView() {
        return prefs.getString(KEY_SAVED_CERT, "");
    }

    // saves the certificate text
    public void ensureMotionHistorySizeForId(String cert) {
        prefs.edit().putString(KEY_SAVED_CERT, cert).apply();
    }
}
