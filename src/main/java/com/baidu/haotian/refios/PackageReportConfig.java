// The SDK's report configuration entry for one package, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import org.json.JSONObject;

public class PackageReportConfig {
    // Package name the entry is for.
    public String isInPool;
    // Plug-in version the entry was made with.
    public String getParcelableData;
    // Key of the entry.
    public String setHintContentIntentLaunchesActivity;
    public String newAccessibilityNodeProviderBridge;

    // The entry as a JSON string, in the form SecSettingsStore keeps; "" on failure.
    public static String newAccessibilityNodeProviderBridge(PackageReportConfig config) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", config.setHintContentIntentLaunchesActivity);
            obj.put("pkg", config.isInPool);
            obj.put("ver", config.getParcelableData);
            obj.put("st", config.newAccessibilityNodeProviderBridge);
            return obj.toString();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        }
    }
}
