/*
 * Wraps the system WifiManager behind a process-wide singleton. getScanResults and
 * getConnectedWifi each fetch the manager again and return null instead of throwing when it is
 * missing or the call fails, for example when a permission check throws.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/** Reads scan results and the connected network from WifiManager. */
public class WifiInfoProvider {
    public static volatile WifiInfoProvider instance;
    public Context context;

    public WifiInfoProvider(Context context) {
        // Keeps the application context where one exists, so the singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static WifiInfoProvider getInstance(Context context) {
        // Double-checked locking on the volatile field creates one instance; contexts passed on
        // later calls are ignored.
        if (instance == null) {
            synchronized (WifiInfoProvider.class) {
                if (instance == null) {
                    instance = new WifiInfoProvider(context);
                }
            }
        }
        return instance;
    }

    public WifiManager getWifiManager() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public List<ScanResult> getScanResults() {
        try {
            WifiManager wifiManager = getWifiManager();
            return wifiManager == null ? null : wifiManager.getScanResults();
        } catch (Throwable t) {
            return null;
        }
    }

    public ConnectedWifi getConnectedWifi() {
        try {
            WifiManager wifiManager = getWifiManager();
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            // A null WifiInfo gives null rather than an empty ConnectedWifi.
            return info == null ? null : new ConnectedWifi(info);
        } catch (Throwable t) {
            return null;
        }
    }
}
