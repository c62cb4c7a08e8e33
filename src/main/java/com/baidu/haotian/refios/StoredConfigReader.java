// Reads one stored cloud config section, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class StoredConfigReader {

    // True when the section has been stored
    public static boolean isInPool(Context context, String section) {
        return getParcelableData(context, section) != null;
    }

    // The stored section as JSON, null when absent or unreadable
    public static JSONObject getParcelableData(Context context, String section) {
        try {
            String value = new BundleUtil(context).newAccessibilityNodeProviderBridge(section);
            if (!TextUtils.isEmpty(value)) {
                return new JSONObject(value);
            }
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
        }
        return null;
    }
}
