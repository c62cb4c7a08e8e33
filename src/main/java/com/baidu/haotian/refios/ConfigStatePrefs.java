// The SDK's shared preferences for config state, sync times and stored ids, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStatePrefs {
    // hidden preference keys
    public static final String setTitle = "";
    public static final String addFirst = "";
    public static final String copyNodeInfoNoChildren = "";
    public static final String dataToString = "";
    public static final String findFocus = "";
    public static final String forceSettleCapturedViewAt = "";
    public static final String getDirtyBounds = "";
    public static final String getProvider = "";
    public static final String getSupportLoaderManager = "";
    public static final String mCurrentMode = "";
    public static final String mRestoredCurItem = "";
    public static final String newAccessibilityNodeProviderBridge = "";
    public static final String removeDrawerListener = "";
    public static final String setListAdapter = "";
    public static final String syncState = "";
    public SharedPreferences setValueAt;
    public SharedPreferences.Editor mTriggerPercentage;

    public ConfigStatePrefs(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4), 0);
            this.setValueAt = preferences;
            this.mTriggerPercentage = preferences.edit();
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    // The version that last synced
    public void getSupportLoaderManager(String version) {
        this.mTriggerPercentage.putString(getSupportLoaderManager, version);
        this.mTriggerPercentage.commit();
    }

    // The time of the last sync
    public void getProvider(long time) {
        this.mTriggerPercentage.putLong(syncState, time);
        this.mTriggerPercentage.commit();
    }

    public long syncState() {
        return this.setValueAt.getLong(syncState, 0L);
    }

    // Set once the stored ids have been written
    public void getProvider(boolean value) {
        this.mTriggerPercentage.putBoolean(findFocus, value);
        this.mTriggerPercentage.commit();
    }

    public boolean findFocus() {
        return this.setValueAt.getBoolean(findFocus, false);
    }

    public boolean removeDrawerListener() {
        return this.setValueAt.getBoolean(removeDrawerListener, false);
    }

    public boolean dataToString() {
        return this.setValueAt.getBoolean(dataToString, false);
    }

    public boolean mRestoredCurItem() {
        return this.setValueAt.getBoolean(mRestoredCurItem, false);
    }

    // The stored id and its time stamp
    public String copyNodeInfoNoChildren() {
        return this.setValueAt.getString(copyNodeInfoNoChildren, "");
    }

    public void setHintAvoidBackgroundClipping(String id) {
        this.mTriggerPercentage.putString(copyNodeInfoNoChildren, id);
        this.mTriggerPercentage.commit();
    }

    public String mTriggerPercentage() {
        return this.setValueAt.getString(mCurrentMode, "");
    }

    public void mCurrentMode(String idTs) {
        this.mTriggerPercentage.putString(mCurrentMode, idTs);
        this.mTriggerPercentage.commit();
    }

    public void forceSettleCapturedViewAt(boolean value) {
        this.mTriggerPercentage.putBoolean(forceSettleCapturedViewAt, value);
        this.mTriggerPercentage.commit();
    }

    // Values taken from the cloud config
    public void setListAdapter(String value) {
        this.mTriggerPercentage.putString(setListAdapter, value);
        this.mTriggerPercentage.commit();
    }

    public void getDirtyBounds(String value) {
        this.mTriggerPercentage.putString(getDirtyBounds, value);
        this.mTriggerPercentage.commit();
    }

    // The time of the last config update and whether it succeeded
    public void newAccessibilityNodeProviderBridge(long time, boolean success) {
        this.mTriggerPercentage.putLong(newAccessibilityNodeProviderBridge, time);
        this.mTriggerPercentage.putBoolean(getProvider, success);
        this.mTriggerPercentage.commit();
    }

    // The stored config section, cleared with setEnabled
    public void addFirst(String value) {
        this.mTriggerPercentage.putString(addFirst, value);
        this.mTriggerPercentage.commit();
    }

    public String addTouchables() {
        return this.setValueAt.getString(addFirst, "");
    }

    public void setEnabled() {
        this.mTriggerPercentage.putString(addFirst, "");
        this.mTriggerPercentage.commit();
    }
}
