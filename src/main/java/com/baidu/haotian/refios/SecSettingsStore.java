package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SecSettingsStore {
    public final SharedPreferences prefs;

    public SecSettingsStore(Context context) {
        prefs = context.getSharedPreferences(SecPreferences.PREFS_NAME, Context.MODE_PRIVATE);
    }

    // The strategy parameter EngineProxy passes to the engine with its native calls.
    public String getNativeParam() {
        return prefs.getString("native_param", "");
    }

    // The last run time of PeriodicCheckScheduler's periodic work.
    public long findFocus() {
        return prefs.getLong("op_last_time", 0L);
    }

    public void setViewResource(long time) {
        prefs.edit().putLong("op_last_time", time).apply();
    }

    // The interval of that work in minutes.
    public long getParent() {
        return prefs.getLong("op_interval_minutes", 0L);
    }

    // The count of failed WebView checks.
    public int getBrowserRootHints() {
        return prefs.getInt("webview_fail_count", 0);
    }

    public void setValueAt(int count) {
        prefs.edit().putInt("webview_fail_count", count).apply();
    }

    // The count of failed WebView checks from source 1.
    public int initialize() {
        return prefs.getInt("webview_fail_count_1", 0);
    }

    public void addTouchables(int count) {
        prefs.edit().putInt("webview_fail_count_1", count).apply();
    }

    // The count of jzt writers saved by DatabaseManager.
    public void onMediaButtonEvent(int count) {
        prefs.edit().putInt("jzt_count", count).apply();
    }

    // The last certificate pin saved by HttpsClient.
    public String publicly() {
        return prefs.getString("cert_pin", "");
    }

    public void mShowArrow(String pin) {
        prefs.edit().putString("cert_pin", pin).apply();
    }

    // The pin history, a JSON array of {"0": time, "1": pin}.
    public String getDragToOpenListener() {
        return prefs.getString("cert_pin_history", "");
    }

    public void copyNodeInfoNoChildren(String history) {
        prefs.edit().putString("cert_pin_history", history).apply();
    }

    // The time of the last failed-certificate report.
    public long mContentText() {
        return prefs.getLong("cert_report_time", 0L);
    }

    public void getTitle(long time) {
        prefs.edit().putLong("cert_report_time", time).apply();
    }

    // Interval settings read by ViewPropertyAnimatorCompatSet: the mode, the sub-mode and the
    // interval in minutes for each.
    public int getY() {
        return prefs.getInt("itl_mode", 0);
    }

    public int remove() {
        return prefs.getInt("itl_mode1_minutes", 0);
    }

    public int setShadowResourceRight() {
        return prefs.getInt("itl_mode2_minutes", 0);
    }

    public int setCategory() {
        return prefs.getInt("itl_sub_mode", 0);
    }

    public int dispatchNestedPreScroll() {
        return prefs.getInt("itl_sub1_minutes", 0);
    }

    public int addFirst() {
        return prefs.getInt("itl_sub2_minutes", 0);
    }

    public int mShowArrow() {
        return prefs.getInt("itl_default_minutes", 0);
    }

    // The saved SDK fragments text read by SdkFileManager.
    public String getFragments() {
        return prefs.getString("sdk_fragments", "");
    }

    // The strategy JSON stored under a config key, read by ViewCompatICS and StrategyFlags; "" when none.
    public String setSearchableInfo(String configKey) {
        return prefs.getString("strategy_" + configKey, "");
    }

    // Report configurations used by AppReportManager, kept as a JSON array of {"id", "pkg", "ver", "st"}; null
    // when none is stored or it cannot be read.
    public List<PackageReportConfig> isFullScreen() {
        try {
            String json = prefs.getString("report_configs", "");
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            JSONArray array = new JSONArray(json);
            List<PackageReportConfig> configs = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                PackageReportConfig config = new PackageReportConfig();
                config.setHintContentIntentLaunchesActivity = obj.optString("id");
                config.isInPool = obj.optString("pkg");
                config.getParcelableData = obj.optString("ver");
                config.newAccessibilityNodeProviderBridge = obj.optString("st");
                configs.add(config);
            }
            return configs;
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    // The package white list (a JSON array) for AppReportManager' reports.
    public String ensureMotionHistorySizeForId() {
        return prefs.getString("report_white_list", "");
    }

    // Whether AppReportManager has uploaded its snapshot, and the snapshot itself.
    public boolean mHintScreenTimeout() {
        return prefs.getBoolean("snapshot_uploaded", false);
    }

    public boolean postOnAnimation() {
        return prefs.getBoolean("snapshot_uploaded", false);
    }

    public void postOnAnimation(boolean uploaded) {
        prefs.edit().putBoolean("snapshot_uploaded", uploaded).apply();
    }

    public void requestUsageTimeReport(String snapshot) {
        prefs.edit().putString("snapshot", snapshot).apply();
    }

    // How many days back AppReportManager counts recent records.
    public int findFragmentByTag() {
        return prefs.getInt("recent_days", 0);
    }

    // Report settings sent along with AppReportManager' reports.
    public String getHintContentIntentLaunchesActivity() {
        return prefs.getString("report_setting", "");
    }

    public boolean checkStateLoss() {
        return prefs.getBoolean("report_flag", false);
    }

    // Per configuration key: the day of the last report and the report body.
    public String onActionViewCollapsed(String key) {
        return prefs.getString("report_day_" + key, "");
    }

    public void setHintContentIntentLaunchesActivity(String key, String day) {
        prefs.edit().putString("report_day_" + key, day).apply();
    }

    public String getParcelableData(String key) {
        return prefs.getString("report_info_" + key, "");
    }
}
