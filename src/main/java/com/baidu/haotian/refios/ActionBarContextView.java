// The SDK's small shared helpers (error sink, form encoding, Wi-Fi scan, receiver registration), written from their callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActionBarContextView {

    public static void logError(Throwable th) {
    }

    // URL-encodes the form fields as name=value pairs joined by '&'.
    public static byte[] newAccessibilityNodeProviderBridge(FormFields form) throws Exception {
        StringBuilder builder = new StringBuilder();
        if (form != null) {
            for (Map.Entry<String, String> entry : form.fields.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "utf-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "utf-8"));
            }
        }
        return builder.toString().getBytes("utf-8");
    }

    // The current Wi-Fi scan results as a JSON array, or "" when there are none.
    public static String setSearchableInfo(Context context) {
        try {
            List<ScanResult> results = WifiInfoProvider.getInstance(context).getScanResults();
            if (results == null || results.isEmpty()) {
                return "";
            }
            JSONArray array = new JSONArray();
            for (ScanResult result : results) {
                JSONObject item = new JSONObject();
                item.put("BSSID", result.BSSID);
                item.put("SSID", result.SSID);
                item.put("level", result.level);
                array.put(item);
            }
            return array.toString();
        } catch (Throwable th) {
            logError(th);
            return "";
        }
    }

    public static void newAccessibilityNodeProviderBridge(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    public static void isInPool(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.unregisterReceiver(receiver);
    }
}
