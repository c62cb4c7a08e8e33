// The SDK's pair of MEIDs for its reports, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import app.device.DeviceIds;

public class DualDeviceIdReader {

    // Always two entries, "" when unknown.
    public static String[] newAccessibilityNodeProviderBridge(Context context) {
        String[] ids = new String[]{"", ""};
        try {
            String[] dual = DeviceIds.getDeviceIdsDual(context);
            if (dual != null && dual.length > 1) {
                ids[0] = dual[0] == null ? "" : dual[0];
                ids[1] = dual[1] == null ? "" : dual[1];
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return ids;
    }
}
