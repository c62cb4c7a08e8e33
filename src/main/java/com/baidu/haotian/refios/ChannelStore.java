// Keeps the cached channel records of installed apps in the SDK's preferences (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class ChannelStore {
    public static final String KEY_CHANNEL_DATA = "channel_data";
    public final SharedPreferences prefs;

    public ChannelStore(Context context) {
        prefs = context.getSharedPreferences(SecPreferences.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getChannelData() {
        return prefs.getString(KEY_CHANNEL_DATA, "");
    }

    public void setChannelData(String channelData) {
        prefs.edit().putString(KEY_CHANNEL_DATA, channelData).apply();
    }
}
