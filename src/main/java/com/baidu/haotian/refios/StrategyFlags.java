/*
 * Holds process-wide strategy flags and limits as mutable static fields, which are filled by
 * parsing a JSON config and read through getters. The Context overload reads stored text from
 * SecSettingsStore and parses it, and setListAdapter restores every default. Several getters
 * return a field with a different name, for example forceSettleCapturedViewAt() returns
 * setSearchableInfo. The fields are plain statics without synchronization, and the list getter
 * hands out the live list that a later parse clears and refills.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrategyFlags {
    /**
     * Default 60, restored by setListAdapter and used when key "11" is absent.
     */
    public static int addOnAdapterChangeListener = 60;
    public static boolean ensureMotionHistorySizeForId;
    public static boolean forceSettleCapturedViewAt;
    public static boolean getParcelableData;
    public static boolean getProvider;
    public static boolean isInPool;
    public static int mHeadsUpContentView = 1440;
    public static boolean newAccessibilityNodeProviderBridge;
    public static boolean onActionViewCollapsed;
    public static boolean onPopulateAccessibilityEvent;
    public static boolean setHintContentIntentLaunchesActivity;
    public static boolean setSearchableInfo;
    public static int setViewResource = 1440;
    /**
     * Filled from array "8" -> "2"; it is the same list object for the life of the process, and it
     * is cleared rather than replaced.
     */
    public static List<Integer> getDirtyBounds = new ArrayList<>();

    public static List<Integer> addOnAdapterChangeListener() {
        // Returns the live list, not a copy, so callers see later parses and could change it.
        return getDirtyBounds;
    }

    public static boolean ensureMotionHistorySizeForId() {
        return ensureMotionHistorySizeForId;
    }

    public static boolean forceSettleCapturedViewAt() {
        return setSearchableInfo;
    }

    public static int getDirtyBounds() {
        // Unlike the two other numeric getters, there is no fallback for 0 here.
        return addOnAdapterChangeListener;
    }

    public static boolean getParcelableData() {
        return setHintContentIntentLaunchesActivity;
    }

    public static boolean getProvider() {
        return isInPool;
    }

    public static boolean isInPool() {
        return newAccessibilityNodeProviderBridge;
    }

    public static int mHeadsUpContentView() {
        int i = setViewResource;
        // A configured 0 maps back to the default; for example, "10": 0 stores 0, but this getter
        // returns 1440.
        if (i == 0) {
            return 1440;
        }
        return i;
    }

    public static void newAccessibilityNodeProviderBridge(Context context) {
        // Reads the stored config text and hands it to the String parser below; empty text changes
        // nothing.
        newAccessibilityNodeProviderBridge(new SecSettingsStore(context).setSearchableInfo(""));
    }

    public static boolean onActionViewCollapsed() {
        return getParcelableData;
    }

    public static int onPopulateAccessibilityEvent() {
        int i = mHeadsUpContentView;
        // A configured 0 for "6" -> "2" maps back to 1440.
        if (i == 0) {
            return 1440;
        }
        return i;
    }

    public static boolean setHintContentIntentLaunchesActivity() {
        return forceSettleCapturedViewAt;
    }

    public static void setListAdapter() {
        // Resets every field to the same defaults the declarations and the parser use.
        newAccessibilityNodeProviderBridge = false;
        isInPool = false;
        getParcelableData = false;
        setHintContentIntentLaunchesActivity = false;
        ensureMotionHistorySizeForId = false;
        getProvider = false;
        forceSettleCapturedViewAt = false;
        setSearchableInfo = false;
        onActionViewCollapsed = false;
        onPopulateAccessibilityEvent = false;
        setViewResource = 1440;
        mHeadsUpContentView = 1440;
        addOnAdapterChangeListener = 60;
        getDirtyBounds.clear();
    }

    public static boolean setSearchableInfo() {
        return onPopulateAccessibilityEvent;
    }

    public static boolean setViewResource() {
        return onActionViewCollapsed;
    }

    // Reads the flags from the nested "5" -> "0" object of the config
    public static void newAccessibilityNodeProviderBridge(String str) {
        // A missing "5" leaves all fields untouched, while a "5" without "0" resets them through
        // setListAdapter.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                if (jSONObject.has("5")) {
                    JSONObject jSONObject2 = jSONObject.getJSONObject("5");
                    if (jSONObject2.has("0")) {
                        JSONObject jSONObject3 = jSONObject2.getJSONObject("0");
                        // Any non-zero integer counts as true; for example, "1": 2 sets the flag.
                        newAccessibilityNodeProviderBridge = jSONObject3.optInt("1", 0) != 0;
                        getParcelableData = jSONObject3.optInt("2", 0) != 0;
                        isInPool = jSONObject3.optInt("3", 0) != 0;
                        setHintContentIntentLaunchesActivity = jSONObject3.optInt("4", 0) != 0;
                        if (jSONObject3.has("6")) {
                            // getJSONObject throws if "6" is not an object; the catch then logs
                            // it, and the flags already set from keys "1" to "4" keep their new
                            // values.
                            JSONObject jSONObject4 = jSONObject3.getJSONObject("6");
                            getProvider = jSONObject4.optInt("1", 0) != 0;
                            mHeadsUpContentView = jSONObject4.optInt("2", 1440);
                        } else {
                            getProvider = false;
                            mHeadsUpContentView = 1440;
                        }
                        setSearchableInfo = jSONObject3.optInt("7", 0) != 0;
                        if (jSONObject3.has("8")) {
                            JSONObject jSONObject5 = jSONObject3.getJSONObject("8");
                            forceSettleCapturedViewAt = jSONObject5.optInt("1", 0) != 0;
                            // The list is cleared even when "2" is missing, so an "8" object
                            // without "2" leaves it empty; non-numeric elements become 0 via
                            // optInt.
                            getDirtyBounds.clear();
                            JSONArray optJSONArray = jSONObject5.optJSONArray("2");
                            if (optJSONArray != null) {
                                for (int i = 0; i < optJSONArray.length(); i++) {
                                    getDirtyBounds.add(Integer.valueOf(optJSONArray.optInt(i)));
                                }
                            }
                        } else {
                            forceSettleCapturedViewAt = false;
                            getDirtyBounds.clear();
                        }
                        ensureMotionHistorySizeForId = jSONObject3.optInt("9", 0) != 0;
                        setViewResource = jSONObject3.optInt("10", 1440);
                        addOnAdapterChangeListener = jSONObject3.optInt("11", 60);
                        onActionViewCollapsed = jSONObject3.optInt("12", 0) != 0;
                        onPopulateAccessibilityEvent = jSONObject3.optInt("13", 0) != 0;
                        return;
                    }
                    setListAdapter();
                }
            } catch (JSONException e2) {
                // Only JSONException is caught here, so fields assigned before the bad value stay
                // changed.
                ViewCompatICS.logError(e2);
            }
        }
    }

    public static boolean newAccessibilityNodeProviderBridge() {
        return getProvider;
    }
}
