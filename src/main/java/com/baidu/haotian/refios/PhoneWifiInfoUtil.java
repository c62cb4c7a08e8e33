// The SDK's phone and Wi-Fi info helper: device ids, the connected Wi-Fi and its addresses (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.device.DeviceIds;

public class PhoneWifiInfoUtil {
    // last connection info read, reused unless a refresh is asked for
    public static WifiInfo wifiInfo;

    public static String[] ensureMotionHistorySizeForId(Context context) {
        return DeviceIds.getDeviceIdsCompat(context);
    }

    @SuppressLint("HardwareIds")
    public static String getProvider(Context context) {
        WifiInfo info = newAccessibilityNodeProviderBridge(context, false);
        return info == null ? "" : info.getMacAddress();
    }

    @SuppressLint("MissingPermission")
    public static WifiInfo newAccessibilityNodeProviderBridge(Context context, boolean refresh) {
        try {
            if (wifiInfo == null || refresh) {
                WifiManager wifiManager = WifiInfoProvider.getInstance(context).getWifiManager();
                if (wifiManager != null) {
                    wifiInfo = wifiManager.getConnectionInfo();
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return wifiInfo;
    }

    // the connected Wi-Fi's IPv4 address as dotted text
    @SuppressLint("DefaultLocale")
    public static String isInPool(Context context, boolean refresh) {
        WifiInfo info = newAccessibilityNodeProviderBridge(context, refresh);
        if (info == null) {
            return "";
        }
        int ip = info.getIpAddress();
        return String.format("%d.%d.%d.%d", ip & 255, (ip >> 8) & 255, (ip >> 16) & 255, (ip >> 24) & 255);
    }
}
