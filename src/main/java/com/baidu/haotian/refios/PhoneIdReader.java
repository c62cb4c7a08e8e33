// The SDK's phone ids for its reports, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import app.device.DeviceIds;

import org.json.JSONArray;

public class PhoneIdReader {

    // The device id from the telephony manager; "" when unknown.
    public static String newAccessibilityNodeProviderBridge(Context context) {
        return DeviceIds.getDeviceIdFromManager(context);
    }

    // All phone ids as a JSON array.
    public static JSONArray isInPool(Context context) {
        JSONArray array = new JSONArray();
        try {
            for (String id : DeviceIds.getDeviceIdPair(context)) {
                array.put(id == null ? "" : id);
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return array;
    }
}
