// The SDK's cached cloud config values and the stored config reader, written from their callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class CloudConfigCache {
    // hidden key of the stored cloud config
    public static final String setTitle = "";
    // the emulator policy decoded from the config
    public static String isInPool = "";
    // value "3" of the config's first section
    public static String getParcelableData = "";
    // the config's third section as JSON text
    public static String getProvider = "";
    // the config's second section as JSON text
    public static String ensureMotionHistorySizeForId = "";
    // the encoded emulator policy
    public static String setHintContentIntentLaunchesActivity = "";

    // The stored cloud config as JSON text, "" when none is stored
    public static String newAccessibilityNodeProviderBridge(Context context) {
        return new BundleUtil(context).newAccessibilityNodeProviderBridge(setTitle);
    }
}
