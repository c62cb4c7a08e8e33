/*
 * Stores typed settings in one SharedPreferences file, plus a string map kept as a single
 * encrypted entry. Each getter reads straight from setValueAt, and each setter goes through a put
 * helper that changes one entry on the shared editor and commits at once. The encrypted map is
 * decrypted by AesCipher into setBeforeText on first access, then changed in memory and written
 * back whole, Base64-encoded, after each change. Several setters filter their input: some keep
 * only positive numbers, and some turn an int into a boolean. The constructor must open the
 * preferences before any accessor is used, because every getter and setter goes through setValueAt
 * or addTouchables.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkPrefsStore {

    public static volatile SdkPrefsStore getProvider;
    public static final String addFirst = "";
    public static final String addOnAdapterChangeListener = "";
    public static final String clear = "";
    public static final String copyNodeInfoNoChildren = "";
    public static final String dataToString = "";
    public static final String dispatchNestedPreScroll = "";
    public static final String dispatchOnScrollStateChanged = "";
    /**
     * The int constants 1, 2 and 3 are the same numbers that remove, setRemoteInputHistory and
     * resultReceiver compare against postOnAnimation().
     */
    public static final int ensureMotionHistorySizeForId = 3;
    public static final String equals = "";
    public static final String excludeHiddenFragmentsAfterEnter = "";
    public static final String findFocus = "";
    public static final String forceSettleCapturedViewAt = "";
    public static final String getDirtyBounds = "";
    public static final String getHintHideIcon = "";
    public static final String getOpacity = "";
    public static final int getParcelableData = 1;
    public static final String getParent = "";
    public static final String getStableInsetRight = "";
    public static final String getSupportLoaderManager = "";
    public static final String getTitle = "";
    public static final String getY = "";
    public static final String isCtrlPressed = "";
    public static final String isFullScreen = "";
    public static final String isInPool = "";
    public static final String locale = "";
    public static final String mCallback = "";
    public static final String mContentActionIndex = "";
    public static final String mCurrentMode = "";
    public static final String mHeadsUpContentView = "";
    public static final String mRestoredCurItem = "";
    public static final String mShowArrow = "";
    public static final String mTriggerPercentage = "";
    public static final String newAccessibilityNodeProviderBridge = "";
    public static final String newAccessibilityStateChangeListener = "";
    public static final String onActionViewCollapsed = "";
    public static final String onPopulateAccessibilityEvent = "";
    public static final String popBackStack = "";
    public static final String postOnAnimation = "";
    public static final String queueTask = "";
    public static final String registerCallbackListener = "";
    public static final String remove = "";
    public static final String requestUsageTimeReport = "";
    public static final String resultReceiver = "";
    public static final String sendMessageAtTime = "";
    public static final String setCategory = "";
    public static final String setChooserTitle = "";
    public static final String setHintAvoidBackgroundClipping = "";
    public static final int setHintContentIntentLaunchesActivity = 2;
    public static final String setHintScreenTimeout = "";
    public static final String setListAdapter = "";
    public static final String setPosition = "";
    public static final String setRampDownDuration = "";
    public static final String setRemoteInputHistory = "";
    public static final String setSearchableInfo = "";
    public static final String setShadowResourceRight = "";
    public static final String setTitle = "";
    public static final String setViewResource = "";
    public static final String supportFinishAfterTransition = "";
    public static final String syncState = "";
    public static final String untagDatagramSocket = "";
    /**
     * In-memory copy of the encrypted map. It stays null until ensureCache first loads it; after
     * that all reads and writes use this object, and saveEncrypted stores its full JSON text.
     */
    public JSONObject setBeforeText;
    /**
     * Backing preferences opened by the constructor. It stays null if opening failed, which is why
     * the listener methods check it before use.
     */
    public android.content.SharedPreferences setValueAt;
    /**
     * One editor shared by every put helper; each helper changes a single entry and commits right
     * away.
     */
    public android.content.SharedPreferences.Editor addTouchables;

    public long setListAdapter() {
        return this.getLong("", 0L);
    }

    public String untagDatagramSocket() {
        return this.getString("", "");
    }

    public void addOnAdapterChangeListener(String value) {
        this.putString("", value);
    }

    public String getTitle() {
        return this.getString("", "");
    }

    /**
     * True only when the stored mode is 1. With nothing stored, postOnAnimation returns its
     * default of 1, so this returns true while setRemoteInputHistory and resultReceiver return
     * false.
     */
    public boolean remove() {
        return this.postOnAnimation() == 1;
    }

    public void ensureMotionHistorySizeForId(long value) {
        this.putLong("", value);
    }

    public void ensureMotionHistorySizeForId(String value) {
        this.putString("", value);
    }

    /**
     * commit writes to storage before returning, so the value is persisted when the call ends; the
     * boolean that commit returns is not checked.
     */
    private void putString(String key, String value) {
        this.addTouchables.putString(key, value);
        this.addTouchables.commit();
    }

    // Encrypts the value and stores it as Base64 text; an empty value clears the stored entry
    private void saveEncrypted(String value) {
        // A null or empty value stores an empty string, not an encrypted empty payload, and
        // readEncrypted treats that as nothing stored.
        if (TextUtils.isEmpty(value))
        {
            this.putString("", "");
        }
        else
        {
            try
            {
                byte[] secret = MediaControllerCompatOp.newAccessibilityNodeProviderBridge;
                // Base64 flag 0 (DEFAULT) can insert line breaks in long output; readEncrypted
                // decodes with the same flag, so the round trip matches.
                this.putString("", new String(Base64.encode(AesCipher.encrypt(secret, secret, value.getBytes()), 0)));
            }
            catch (Throwable e)
            {
                // If encryption fails, the error is logged and the entry stored before stays
                // unchanged.
                BrowseFrameLayout.logError(e);
            }
        }
    }

    // Reverses saveEncrypted; a value that cannot be decrypted is cleared
    private String readEncrypted() {
        String stored = this.getString("", "");
        // Returns null rather than an empty string when nothing is stored; ensureCache handles
        // both the same way.
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        try
        {
            byte[] encrypted = Base64.decode(stored.getBytes(), 0);
            byte[] secret = MediaControllerCompatOp.newAccessibilityNodeProviderBridge;
            return new String(AesCipher.decrypt(secret, secret, encrypted));
        }
        catch (Throwable e)
        {
            // Data that fails to decode or decrypt is wiped, so the next load starts from an empty
            // map instead of failing again.
            this.saveEncrypted("");
            return null;
        }
    }

    /**
     * Loads the map only once per instance; later calls reuse setBeforeText without reading
     * preferences again. Missing, undecryptable and non-JSON data all give an empty JSONObject, so
     * callers never find setBeforeText null after this call.
     */
    private void ensureCache() {
        if (this.setBeforeText != null) {
            return;
        }
        String decrypted = this.readEncrypted();
        if (TextUtils.isEmpty(decrypted)) {
            this.setBeforeText = new JSONObject();
        } else {
            try {
                this.setBeforeText = new JSONObject(decrypted);
            } catch (JSONException e) {
                this.setBeforeText = new JSONObject();
            }
        }
    }

    /**
     * Returns null for an empty key but an empty string for a key missing from the map, so callers
     * can tell the two cases apart.
     */
    public String newAccessibilityNodeProviderBridge(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        this.ensureCache();
        return this.setBeforeText.optString(key, "");
    }

    /**
     * Writes one pair into the encrypted map and saves the whole map. Example: if key "a" is
     * absent and value is "", optString returns "", which equals value, so the method returns
     * without writing anything. A changed value updates setBeforeText first, and then
     * saveEncrypted encrypts and stores its full JSON text.
     */
    public void getParcelableData(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        this.ensureCache();
        if (this.setBeforeText.optString(key, "").equals(value)) {
            return;
        }
        try {
            this.setBeforeText.put(key, value);
        } catch (JSONException e) {
            BrowseFrameLayout.logError(e);
        }
        // Runs even if put threw, in which case the map is saved again unchanged.
        this.saveEncrypted(this.setBeforeText.toString());
    }

    public void isInPool(long value) {
        this.putLong("", value);
    }

    private long getLong(String key, long defaultValue) {
        return this.setValueAt.getLong(key, defaultValue);
    }

    public long setHintAvoidBackgroundClipping() {
        return this.getLong("", 86400000L);
    }

    public long dispatchOnScrollStateChanged() {
        return this.getLong("", 43200000L);
    }

    /**
     * Returns configuration JSON as text. When nothing is stored, it builds a default object and
     * returns its text without saving it, so every such call builds it again. Otherwise the stored
     * value is Base64-decoded with flag 1 (NO_PADDING) and returned without any decryption. A
     * malformed stored value makes Base64.decode throw IllegalArgumentException, which this method
     * does not catch.
     */
    public String equals() {
        String config;
        String stored = this.getString("", "");
        if (TextUtils.isEmpty(stored))
        {
            JSONObject defaults = new JSONObject();
            try
            {
                defaults.put("", 1);
                defaults.put("", 1);
                defaults.put("", "");
                defaults.put("", 1);
                defaults.put("", 0);
                defaults.put("", 1);
                defaults.put("", 1);
                defaults.put("", 0);
                defaults.put("", 20);
                defaults.put("", 20);
                defaults.put("", 0);
                defaults.put("", 0);
                defaults.put("", 20);
                defaults.put("", 0);
                defaults.put("", 0);
                defaults.put("", 0);
                defaults.put("", "");
                defaults.put("", "");
            }
            catch (Throwable e)
            {
                // If one put fails, the fields added before it are still included in the returned
                // text.
                BrowseFrameLayout.logError(e);
            }
            config = defaults.toString();
        }
        else
        {
            config = new String(Base64.decode(stored, 1));
        }
        return config;
    }

    public long getParcelableData() {
        return this.getLong("", 0L);
    }

    public void setHintContentIntentLaunchesActivity(boolean value) {
        this.putBoolean("", value);
    }

    public void setHintContentIntentLaunchesActivity(long value) {
        this.putLong("", value);
    }

    public long setChooserTitle() {
        return this.getLong("", 0L);
    }

    public int ensureMotionHistorySizeForId() {
        return this.getInt("", 0);
    }

    /**
     * Stores only positive values. Zero or a negative value leaves the earlier value in place; for
     * example, getProvider(0L) writes nothing.
     */
    public void getProvider(long value) {
        if (value > 0) {
            this.putLong("", value);
        }
    }

    public String sendMessageAtTime() {
        return this.getString("", "");
    }

    public boolean setRemoteInputHistory() {
        return this.postOnAnimation() == 2;
    }

    public String forceSettleCapturedViewAt() {
        return this.getString("", "");
    }

    /**
     * Zero and negative values are dropped and the stored int stays as it was.
     */
    public void getParcelableData(int value) {
        if (value > 0) {
            this.putInt("", value);
        }
    }

    public boolean getSupportLoaderManager() {
        return this.getBoolean("", false);
    }

    public String onPopulateAccessibilityEvent() {
        return this.getString("", "");
    }

    public void getDirtyBounds(String value) {
        this.putString("", value);
    }

    public String addOnAdapterChangeListener() {
        return this.getString("", "");
    }

    /**
     * A null config stores an empty string instead of throwing, and a non-null config is stored as
     * its plain JSON text.
     */
    public void newAccessibilityNodeProviderBridge(JSONObject config) {
        String value;
        if (config == null) {
            value = "";
        } else {
            value = config.toString();
        }
        this.putString("", value);
    }

    public String mCurrentMode() {
        return this.getString("", "");
    }

    public void mHeadsUpContentView(String value) {
        this.putString("", value);
    }

    public void setViewResource(boolean value) {
        this.putBoolean("", value);
    }

    public void newAccessibilityNodeProviderBridge(long value) {
        if (value > 0) {
            this.putLong("", value);
        }
    }

    public String setHintScreenTimeout() {
        return this.getString("", "");
    }

    public void newAccessibilityNodeProviderBridge(int value) {
        this.putInt("", value);
    }

    public long isInPool() {
        return this.getLong("", 3600000L);
    }

    public String onActionViewCollapsed() {
        return this.getString("", "");
    }

    public int newAccessibilityStateChangeListener() {
        return this.getInt("", 50);
    }

    private int getInt(String key, int defaultValue) {
        return this.setValueAt.getInt(key, defaultValue);
    }

    public void isInPool(int value) {
        this.putInt("", value);
    }

    public void setSearchableInfo(boolean value) {
        this.putBoolean("", value);
    }

    public long setPosition() {
        return this.getLong("", 28800000L);
    }

    public void onActionViewCollapsed(String value) {
        this.putString("", value);
    }

    /**
     * Mode value that remove (1), setRemoteInputHistory (2) and resultReceiver (3) test; it
     * defaults to 1 when unset.
     */
    public int postOnAnimation() {
        return this.getInt("", 1);
    }

    public long dataToString() {
        return this.getLong("", 0L);
    }

    public void newAccessibilityNodeProviderBridge(boolean value) {
        this.putBoolean("", value);
    }

    public void newAccessibilityNodeProviderBridge() {
        // Writes the negation of the value getSupportLoaderManager currently returns.
        this.putBoolean("", !this.getSupportLoaderManager());
    }

    /**
     * Maps an int to a boolean: a negative value writes nothing, 0 writes false, and any positive
     * value writes true. For example, -1 leaves the flag unchanged, 0 stores false and 7 stores
     * true.
     */
    public void forceSettleCapturedViewAt(int value) {
        boolean enabled = true;
        if (value >= 0)
        {
            if (value == 0)
            {
                enabled = false;
            }
            this.putBoolean("", enabled);
        }
    }

    public String getProvider() {
        return this.getString("", "");
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        return this.setValueAt.getBoolean(key, defaultValue);
    }

    private void putBoolean(String key, boolean value) {
        this.addTouchables.putBoolean(key, value);
        this.addTouchables.commit();
    }

    public void setSearchableInfo(long value) {
        if (value > 0) {
            this.putLong("", value);
        }
    }

    public String setSearchableInfo() {
        return this.getString("", "");
    }

    /**
     * Opens preferences in mode 4 (Context.MODE_MULTI_PROCESS) under the name returned by
     * ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge. On any failure it
     * logs the error and leaves setValueAt and addTouchables null; only the two listener methods
     * check setValueAt for null.
     */
    public SdkPrefsStore(Context context) {
        super();
        try
        {
            SharedPreferences preferences = context.getSharedPreferences(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4), 4);
            this.setValueAt = preferences;
            this.addTouchables = preferences.edit();
        }
        catch (Throwable e)
        {
            BrowseFrameLayout.logError(e);
        }
    }

    /**
     * Registers a change listener on the backing preferences, or does nothing if they were never
     * opened. SharedPreferences keeps listeners through weak references, so the caller must hold
     * its own reference or the listener can be dropped.
     */
    public void newAccessibilityNodeProviderBridge(android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (this.setValueAt != null) {
            this.setValueAt.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    public String setViewResource() {
        return this.getString("", "");
    }

    public void forceSettleCapturedViewAt(long value) {
        if (value > 0) {
            this.putLong("", value);
        }
    }

    public long setTitle() {
        return this.getLong("", 0L);
    }

    public boolean resultReceiver() {
        return this.postOnAnimation() == 3;
    }

    public void getParcelableData(long value) {
        this.putLong("", value);
    }

    public String mHeadsUpContentView() {
        return this.getString("", "");
    }

    private String getString(String key, String defaultValue) {
        return this.setValueAt.getString(key, defaultValue);
    }

    public void onActionViewCollapsed(long value) {
        this.putLong("", value);
    }

    public void getParcelableData(boolean value) {
        this.putBoolean("", value);
    }

    public void getProvider(String value) {
        this.putString("", value);
    }

    public void mHeadsUpContentView(boolean value) {
        this.putBoolean("", value);
    }

    public void isInPool(boolean value) {
        this.putBoolean("", value);
    }

    /**
     * Unlike the positive-only guards elsewhere, this one accepts zero; only negative values are
     * dropped.
     */
    public void getProvider(int value) {
        if (value >= 0) {
            this.putInt("", value);
        }
    }

    public void setViewResource(String value) {
        this.putString("", value);
    }

    private void putInt(String key, int value) {
        this.addTouchables.putInt(key, value);
        this.addTouchables.commit();
    }

    public void setHintContentIntentLaunchesActivity(String value) {
        this.putString("", value);
    }

    /**
     * Zero and negative values are dropped; only positive ints are committed.
     */
    public void ensureMotionHistorySizeForId(int value) {
        if (value > 0) {
            this.putInt("", value);
        }
    }

    /**
     * Removes a listener added through newAccessibilityNodeProviderBridge(listener); does nothing
     * when setValueAt is null.
     */
    public void isInPool(android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (this.setValueAt != null) {
            this.setValueAt.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    public String getDirtyBounds() {
        return this.getString("", "");
    }

    public void addOnAdapterChangeListener(boolean value) {
        this.putBoolean("", value);
    }

    public void onPopulateAccessibilityEvent(boolean value) {
        this.putBoolean("", value);
    }

    public void onPopulateAccessibilityEvent(String value) {
        this.putString("", value);
    }

    public void onActionViewCollapsed(boolean value) {
        this.putBoolean("", value);
    }

    public void setSearchableInfo(String value) {
        this.putString("", value);
    }

    public void ensureMotionHistorySizeForId(boolean value) {
        this.putBoolean("", value);
    }

    public void forceSettleCapturedViewAt(String value) {
        this.putString("", value);
    }

    /**
     * Uses the same int-to-boolean mapping as forceSettleCapturedViewAt(int): negative values are
     * skipped, 0 stores false and a positive value stores true.
     */
    public void setHintContentIntentLaunchesActivity(int value) {
        boolean enabled = true;
        if (value >= 0)
        {
            if (value == 0)
            {
                enabled = false;
            }
            this.putBoolean("", enabled);
        }
    }

    public void getParcelableData(String value) {
        this.putString("", value);
    }

    public void setListAdapter(String value) {
        this.putString("", value);
    }

    public void setTitle(String value) {
        this.putString("", value);
    }

    public void getProvider(boolean value) {
        this.putBoolean("", value);
    }

    private void putLong(String key, long value) {
        this.addTouchables.putLong(key, value);
        this.addTouchables.commit();
    }

    public void forceSettleCapturedViewAt(boolean value) {
        this.putBoolean("", value);
    }

}
