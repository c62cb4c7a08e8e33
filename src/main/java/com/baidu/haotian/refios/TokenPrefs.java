// The token generator's stored sequence and token history, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenPrefs {
    public static final String KEY_SEQUENCE = "token_sequence";
    public static final String KEY_HISTORY = "token_history";
    public static final String KEY_HISTORY_LIMIT = "token_history_limit";
    public final SharedPreferences prefs;

    public TokenPrefs(Context context) {
        prefs = context.getSharedPreferences(SecPreferences.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getSequence() {
        return prefs.getInt(KEY_SEQUENCE, 0);
    }

    public void putSequence(int sequence) {
        prefs.edit().putInt(KEY_SEQUENCE, sequence).apply();
    }

    public String getHistory() {
        return prefs.getString(KEY_HISTORY, "");
    }

    public void putHistory(String history) {
        prefs.edit().putString(KEY_HISTORY, history).apply();
    }

    // No limit stored means no history is kept.
    public int getHistoryLimit() {
        return prefs.getInt(KEY_HISTORY_LIMIT, 0);
    }
}
