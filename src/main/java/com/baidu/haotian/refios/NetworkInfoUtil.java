package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkInfoUtil {
    // Members written from their callers (missing from the first commit): the active network, or null.
    @SuppressLint("MissingPermission")
    public static NetworkInfo newAccessibilityNodeProviderBridge(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    // The network of the given ConnectivityManager type, or null.
    @SuppressLint("MissingPermission")
    public static NetworkInfo newAccessibilityNodeProviderBridge(Context context, int type) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getNetworkInfo(type);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }
}
