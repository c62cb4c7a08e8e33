// The detector's local store (pending environment report, last emulator signature), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalStore {
    public static final String KEY_PENDING_INFO = "pending_env_info";
    public final SharedPreferences prefs;

    public LocalStore(Context context) {
        prefs = context.getSharedPreferences(SecPreferences.PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Drops the pending report once it has been uploaded; commit writes at once, otherwise apply.
    public void remove(boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().remove(KEY_PENDING_INFO);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getEmulatorSignature(String key) {
        return prefs.getString(key, "");
    }

    public void putEmulatorSignature(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
