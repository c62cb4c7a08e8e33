// Error sink and report sender of SecurityCheckHelper, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.x0.EngineImpl;

import org.json.JSONArray;

public class ReportHelper {
    // The hidden id of the security-check report.
    public static final String REPORT_ID = "";

    public static void handleException(Throwable e) {
        ViewCompatICS.logError(e);
    }

    // Sends the results through the SDK's module report, filled in as the other senders fill it.
    // That path takes no key of its own, so key is not used.
    public static void sendReport(Context context, JSONArray results, String key) {
        try {
            ReportHeader httpConfigData = new ReportHeader();
            httpConfigData.setHintContentIntentLaunchesActivity = EngineImpl.sAppkey;
            httpConfigData.ensureMotionHistorySizeForId = 0;
            httpConfigData.onActionViewCollapsed = PluginNames.getProvider;
            httpConfigData.onPopulateAccessibilityEvent = EngineImpl.sLoadVersion;
            ViewCompatICS.newAccessibilityNodeProviderBridge(context, httpConfigData, results, REPORT_ID);
        } catch (Throwable e) {
            handleException(e);
        }
    }
}
