/*
 * Wraps several multi-process SharedPreferences files behind typed getters and setters, opening
 * every file and its editor once in the constructor. Most reads and writes go to the main file,
 * through one shared editor, and each setter commits synchronously so the value is on disk before
 * it returns. A separate read-only file backs a few getters and a JSON flag check. Listener
 * methods register or unregister change callbacks on the main file only. The constructor must
 * succeed before the getters and setters are used, since they dereference the fields it sets
 * without null checks.
 */
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONObject;

@SuppressLint("InlinedApi")
public class MultiPrefsStore {
    public static final String isInPool = "";
    public static final String newAccessibilityNodeProviderBridge = "";
    /**
     * Context passed to the constructor, kept for the life of the instance.
     */
    public Context onPopulateAccessibilityEvent;
    /**
     * Main preference file; it backs most getters and both listener methods, and is written
     * through forceSettleCapturedViewAt.
     */
    public SharedPreferences getParcelableData;
    /**
     * Single editor reused by every main-file setter; each setter commits right after its put, so
     * no change stays pending between calls.
     */
    public SharedPreferences.Editor forceSettleCapturedViewAt;
    /**
     * Second file, read by setHintContentIntentLaunchesActivity() and written through
     * setSearchableInfo by ensureMotionHistorySizeForId(String).
     */
    public SharedPreferences setHintContentIntentLaunchesActivity;
    public SharedPreferences.Editor setSearchableInfo;
    // Read-only preferences; no editor is kept for them.
    public SharedPreferences ensureMotionHistorySizeForId;
    /**
     * Opened under a name computed at construction by HiddenNameDecoder; its editor is
     * onActionViewCollapsed.
     */
    public SharedPreferences getProvider;
    public SharedPreferences.Editor onActionViewCollapsed;

    public MultiPrefsStore(Context ctx) {
        // All setup runs in one try block: if a step throws, the error is logged, the object is
        // still created, and every field from the failing step onward stays null.
        try {
            this.onPopulateAccessibilityEvent = ctx;
            // MODE_MULTI_PROCESS makes Android check the file for changes made by other processes
            // when it is fetched again, instead of relying only on its cached copy.
            this.getParcelableData = ctx.getSharedPreferences(PrefFileNames.setHintContentIntentLaunchesActivity,
                    Context.MODE_MULTI_PROCESS);
            // edit() is called once here and the editor is kept, rather than creating a new editor
            // for each write.
            this.forceSettleCapturedViewAt = this.getParcelableData.edit();
            this.setHintContentIntentLaunchesActivity = ctx.getSharedPreferences(PrefFileNames.ensureMotionHistorySizeForId,
                    Context.MODE_MULTI_PROCESS);
            this.setSearchableInfo = this.setHintContentIntentLaunchesActivity.edit();
            this.ensureMotionHistorySizeForId = ctx.getSharedPreferences("",
                    Context.MODE_MULTI_PROCESS);
            this.getProvider = ctx.getSharedPreferences(HiddenNameDecoder
                            .newAccessibilityNodeProviderBridge("", 4)
                    , Context.MODE_MULTI_PROCESS);
            this.onActionViewCollapsed = this.getProvider.edit();
        } catch (Throwable e) {
            ActionBarContextView.logError(e);
        }
    }

    /**
     * Returns 3600 when the key is unset; like the other typed getters, it throws
     * ClassCastException if the stored value has another type.
     */
    public int addOnAdapterChangeListener() {
        return this.getParcelableData.getInt("", 3600);
    }

    public SharedPreferences.Editor ensureMotionHistorySizeForId() {
        return this.forceSettleCapturedViewAt;
    }

    // Reads a stored JSON entry and reports whether its flag equals 1.
    public boolean forceSettleCapturedViewAt() {
        boolean ret = false;

        try {
            // Looks the entry up in the read-only file; a missing entry comes back empty and the
            // method returns false at once.
            String json = this.newAccessibilityNodeProviderBridge("");

            if (TextUtils.isEmpty(json)) {
                return false;
            }

            JSONObject jsonObject = new JSONObject(json);
            // optInt yields 0 when the field is missing or not numeric, so an absent field gives
            // false, a stored 1 (or the string "1") gives true, and 2 gives false.
            int state = jsonObject.optInt("");

            ret = (state == 1) ? true : false;
        } catch (Throwable e) {
            ActionBarContextView.logError(e);
        }

        return ret;
    }

    public int getDirtyBounds() {
        return this.getParcelableData.getInt("", 3);
    }

    public String getParcelableData() {
        return this.getParcelableData.getString("", "");
    }

    public int getProvider() {
        return this.getParcelableData.getInt("", 7200);
    }

    public String getTitle() {
        return this.ensureMotionHistorySizeForId.getString("", "");
    }

    public String isInPool() {
        return this.getParcelableData.getString("", "");
    }

    /**
     * The int literal 5 is widened to long as the default.
     */
    public long mHeadsUpContentView() {
        return this.getParcelableData.getLong("", 5);
    }

    public String newAccessibilityNodeProviderBridge() {
        return this.getParcelableData.getString("", "");
    }

    public boolean newAccessibilityStateChangeListener() {
        return this.getParcelableData.getBoolean("", false);
    }

    public long onActionViewCollapsed() {
        return this.getParcelableData.getLong("", 0);
    }

    public long onPopulateAccessibilityEvent() {
        return this.getParcelableData.getLong("", 0);
    }

    public boolean setChooserTitle() {
        return this.getParcelableData.getBoolean("", false);
    }

    /**
     * Only getter that reads the second file.
     */
    public String setHintContentIntentLaunchesActivity() {
        return this.setHintContentIntentLaunchesActivity.getString("", "");
    }

    public String setListAdapter() {
        return this.getParcelableData.getString("", "");
    }

    public String setSearchableInfo() {
        return this.ensureMotionHistorySizeForId.getString("", "");
    }

    public int setTitle() {
        return this.ensureMotionHistorySizeForId.getInt("", 0);
    }

    public int setViewResource() {
        return this.getParcelableData.getInt("", 0);
    }

    public long untagDatagramSocket() {
        return this.getParcelableData.getLong("", 0);
    }

    /**
     * Only writer to the second file; it commits through that file's own editor, separate from the
     * main-file editor.
     */
    public void ensureMotionHistorySizeForId(String str) {
        this.setSearchableInfo.putString("", str);
        this.setSearchableInfo.commit();
    }

    /**
     * Overloads sharing a name differ only in the put type (int, long, String), all go to the main
     * editor, and commit() blocks until the write finishes.
     */
    public void getParcelableData(int res) {
        this.forceSettleCapturedViewAt.putInt("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public void getProvider(String res) {
        this.forceSettleCapturedViewAt.putString("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public void isInPool(int res) {
        this.forceSettleCapturedViewAt.putInt("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public String newAccessibilityNodeProviderBridge(String key) {
        return this.ensureMotionHistorySizeForId.getString(key, "");
    }

    public void setHintContentIntentLaunchesActivity(int res) {
        this.forceSettleCapturedViewAt.putInt("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public void getParcelableData(long res) {
        this.forceSettleCapturedViewAt.putLong("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public void isInPool(long res) {
        this.forceSettleCapturedViewAt.putLong("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public void newAccessibilityNodeProviderBridge(int res) {
        this.forceSettleCapturedViewAt.putInt("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public void setHintContentIntentLaunchesActivity(long res) {
        this.forceSettleCapturedViewAt.putLong("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public void getParcelableData(String res) {
        this.forceSettleCapturedViewAt.putString("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    /**
     * The null check covers a constructor that failed before the main file was opened;
     * unregistering a listener that was never registered has no effect.
     */
    public void isInPool(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SharedPreferences prefs = this.getParcelableData;
        if (prefs != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    public void newAccessibilityNodeProviderBridge(long res) {
        this.forceSettleCapturedViewAt.putLong("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public void setHintContentIntentLaunchesActivity(String res) {
        this.forceSettleCapturedViewAt.putString("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    public void isInPool(String res) {
        this.forceSettleCapturedViewAt.putString("", res);
        this.forceSettleCapturedViewAt.commit();
    }

    /**
     * SharedPreferences keeps only a weak reference to registered listeners, so the caller must
     * hold its own reference for callbacks to keep arriving.
     */
    public void newAccessibilityNodeProviderBridge(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SharedPreferences prefs = this.getParcelableData;
        if (prefs != null) {
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    /**
     * Boolean overloads follow the same pattern: put on the main editor, then a synchronous
     * commit.
     */
    public void isInPool(boolean value) {
        this.forceSettleCapturedViewAt.putBoolean("", value);
        this.forceSettleCapturedViewAt.commit();
    }

    public void newAccessibilityNodeProviderBridge(boolean value) {
        this.forceSettleCapturedViewAt.putBoolean("", value);
        this.forceSettleCapturedViewAt.commit();
    }
}
