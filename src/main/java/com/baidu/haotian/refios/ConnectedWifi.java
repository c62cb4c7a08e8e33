/*
 * Copies the fields of an Android WifiInfo into public fields once, in the constructor. The
 * no-argument constructor leaves the strings empty and the ints zero, while bssid and ssid stay
 * null.
 */
package com.baidu.haotian.refios;

import android.net.wifi.WifiInfo;

/** Details of the connected Wi-Fi network, taken from WifiInfo. */
public class ConnectedWifi {
    public String bssid;
    public String ssid;
    public int attr4;
    public String attr5 = "";
    public String attr6 = "";
    public String signal = "";
    public int attr8;
    public int frequency;
    public int attr10;
    public String attr11 = "";
    public String attr12 = "";
    public int attr13;
    public int attr14;
    public int attr15;

    public ConnectedWifi() {
    }

    public ConnectedWifi(WifiInfo info) {
        bssid = info.getBSSID();
        ssid = info.getSSID();
        attr4 = info.getNetworkId();
        // The int address from WifiInfo is turned into text by DnsUtils; the raw int is kept in
        // attr13 as well.
        attr5 = app.device.DnsUtils.intToIpAddress(info.getIpAddress());
        attr6 = String.valueOf(info.getMacAddress());
        signal = Integer.toString(info.getRssi());
        attr8 = info.getLinkSpeed();
        frequency = info.getFrequency();
        attr10 = info.getHiddenSSID() ? 1 : 0;
        attr11 = String.valueOf(info.getSupplicantState());
        attr12 = String.valueOf(info.getDetailedStateOf(info.getSupplicantState()));
        attr13 = info.getIpAddress();
        attr14 = info.getRssi();
        // 1 when the network id is valid, 0 when getNetworkId is negative.
        attr15 = info.getNetworkId() < 0 ? 0 : 1;
    }
}
