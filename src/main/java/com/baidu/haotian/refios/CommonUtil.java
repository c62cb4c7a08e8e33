// The SDK's shared upload and error helpers, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonUtil {

    public static void upload(Context context, ReportInfo info, JSONArray array, String eventName) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    EventReporter.reportEvent(context, eventName, item);
                }
            }
        } catch (Throwable e) {
            handleThrowable(e);
        }
    }

    public static void handleThrowable(Throwable e) {
    }

    // The hidden id of the so-load status event.
    public static final String SO_LOAD_EVENT = "";

    // Reports the engine library's load or download status code, as NativeCrashIntercept reports its load failures.
    public static void reportSoLoadStatus(Context context, int status) {
        try {
            if (ReportSwitch.isReportDisabled(context)) {
                return;
            }
            JSONArray jArr = new JSONArray();
            JSONObject obj = new JSONObject();
            JSONObject contentObj = new JSONObject();
            contentObj.putOpt("status", status);
            obj.put("e3", contentObj);
            jArr.put(obj);
            upload(context, new ReportInfo(), jArr, SO_LOAD_EVENT);
        } catch (Throwable e) {
            handleThrowable(e);
        }
    }

    public static boolean readBooleanFlag(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(PrefFileNames.setHintContentIntentLaunchesActivity, Context.MODE_PRIVATE)
                .getBoolean(key, defValue);
    }
}
