// The SDK's identifier slots kept in its shared preferences, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class IdStore {

    public static final String KEY_PRIMARY_ID = "primary_id";
    public static final String KEY_NEW_PRIMARY_ID = "new_primary_id";
    public static final String KEY_SECONDARY_ID = "secondary_id";
    public static final String KEY_NEW_SECONDARY_ID = "new_secondary_id";
    public static final String KEY_CACHED_ID = "cached_id";
    public static final String KEY_UUID = "uuid";
    public static final String KEY_CLEARED = "cleared";
    public static final String KEY_FLAGGED = "flagged";

    public SharedPreferences prefs;

    public IdStore(Context context) {
        prefs = context.getSharedPreferences(DeviceIdentifierUtil.PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getPrimaryId() {
        return prefs.getString(KEY_PRIMARY_ID, "");
    }

    public void setPrimaryId(String value) {
        prefs.edit().putString(KEY_PRIMARY_ID, value).apply();
    }

    public String getNewPrimaryId() {
        return prefs.getString(KEY_NEW_PRIMARY_ID, "");
    }

    public void setNewPrimaryId(String value) {
        prefs.edit().putString(KEY_NEW_PRIMARY_ID, value).apply();
    }

    public String getSecondaryId() {
        return prefs.getString(KEY_SECONDARY_ID, "");
    }

    public void setSecondaryId(String value) {
        prefs.edit().putString(KEY_SECONDARY_ID, value).apply();
    }

    public String getNewSecondaryId() {
        return prefs.getString(KEY_NEW_SECONDARY_ID, "");
    }

    public void setNewSecondaryId(String value) {
        prefs.edit().putString(KEY_NEW_SECONDARY_ID, value).apply();
    }

    public String getCachedId() {
        return prefs.getString(KEY_CACHED_ID, "");
    }

    public void setCachedId(String value) {
        prefs.edit().putString(KEY_CACHED_ID, value).apply();
    }

    public String getUuid() {
        return prefs.getString(KEY_UUID, "");
    }

    public void setUuid(String value) {
        prefs.edit().putString(KEY_UUID, value).apply();
    }

    public boolean isCleared() {
        return prefs.getBoolean(KEY_CLEARED, false);
    }

    public void setCleared(boolean value) {
        prefs.edit().putBoolean(KEY_CLEARED, value).apply();
    }

    public boolean isFlagged() {
        return prefs.getBoolean(KEY_FLAGGED, false);
    }
}
