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
}
