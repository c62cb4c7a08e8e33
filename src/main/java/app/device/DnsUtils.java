/*
 * Finds the device's DNS server addresses from several sources and returns them as dotted strings.
 * getDnsServers2 is the entry point. It first takes the first two IPv4 servers of the active
 * network's link properties through getDnsPair and getActiveLinkProperties. Only when that yields
 * nothing does it try Wi-Fi DHCP info, the net.dns system properties, the getprop command's output
 * and finally every network of the active type, stopping at the first non-empty list. Each method
 * catches Throwable and reports it to ErrorReporter, returning null or a partial list.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Pair;

import com.baidu.haotian.refios.ErrorReporter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class DnsUtils {
    public static String intToIpAddress(int i) {
        if (i == 0) {
            return "";
        }
        return (i & 255) + "." + ((i >> 8) & 255) + "." + ((i >> 16) & 255) + "." + ((i >> 24) & 255);
    }

    /**
     * Reads net.dns1 to net.dns4 in order, keeping each value that ErrorReporter.isValidIp accepts
     * and dropping repeats. Returns null only on an exception, so an empty list and a failure can
     * be told apart.
     */
    public static ArrayList<String> getSystemDnsServers() {
        try {
            String[] strArr = new String[]{"net.dns1", "net.dns2", "net.dns3", "net.dns4"};
            ArrayList<String> arrayList = new ArrayList<>();
            for (String str : strArr) {
                String value = SystemProperties2.get(str, null);
                if (value != null && ErrorReporter.isValidIp(value)) {
                    if (!arrayList.contains(value)) {
                        arrayList.add(value);
                    }
                }
            }
            return arrayList;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return null;
        }
    }

    /**
     * Collects the DNS servers of every network whose type matches the active one, so several
     * networks of that type all contribute, and duplicates are kept. An error partway through
     * keeps what was already added; a null context or no active network gives an empty list.
     */
    public static List<String> getDnsFromConnectivity(Context context) {
        List<String> arrayList = new ArrayList<>();
        if (context != null) {
            try {
                android.net.ConnectivityManager connectivityHelper = (android.net.ConnectivityManager) ContextProvider.getService(context, "connectivity");
                NetworkInfo networkInfo = connectivityHelper.getActiveNetworkInfo();
                if (networkInfo != null) {
                    for (Network network : connectivityHelper.getAllNetworks()) {
                        NetworkInfo networkInfoForNetwork = connectivityHelper.getNetworkInfo(network);
                        if (!(networkInfoForNetwork == null || networkInfoForNetwork.getType() != networkInfo.getType())) {
                            for (InetAddress address : connectivityHelper.getLinkProperties(network).getDnsServers()) {
                                arrayList.add(address.getHostAddress());
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                ErrorReporter.report(th);
            }
        }
        return arrayList;
    }

    @SuppressLint({"NewApi"})
    public static Pair<String, String> getDnsPair(Context context) {
        LinkProperties activeLinkProperties = getActiveLinkProperties(context);
        List<String> list = null;
        if (activeLinkProperties != null) {
            for (InetAddress inetAddress : activeLinkProperties.getDnsServers()) {
                if (inetAddress instanceof Inet4Address) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(inetAddress.getHostAddress());
                }
            }
        }
        String dns1;
        String dns2;
        if (list != null && list.size() > 1) {
            dns1 = list.get(0);
            dns2 = list.get(1);
        } else {
            dns1 = SystemProperties2.get("net.dns1", "");
            dns2 = SystemProperties2.get("net.dns2", "");
        }
        return new Pair<>(dns1, dns2);
    }

    public static ArrayList<String> getDnsFromGetprop() {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            Process process = ContextProvider.getExecutor(ContextProvider.getDefault()).exec("getprop", null, null);
            if (process == null) {
                return null;
            }
            inputStream = process.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<String> lines = new ArrayList<>();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                lines.add(readLine);
                String[] split = readLine.split(":", 2);
                // A matching line without a colon has no split[1]; the resulting exception ends
                // the read and the method returns null.
                if (split[0].indexOf("net.dns") > -1) {
                    String value = split[1].replaceAll("[ \\[\\]]", "");
                    if (ErrorReporter.isValidIp(value)) {
                        if (!arrayList.contains(value)) {
                            arrayList.add(value);
                        }
                    }
                }
            }
            // The process is destroyed only on the normal path, while the finally block closes the
            // readers, outermost first, in both cases.
            process.destroy();
            return arrayList;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th2) {
                    ErrorReporter.report(th2);
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Throwable th2) {
                    ErrorReporter.report(th2);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    ErrorReporter.report(th2);
                }
            }
        }
    }

    /**
     * Returns the link properties of the first network whose type equals the active network's
     * type, or null. With no active network, the type comparison throws and is reported, giving
     * null.
     */
    public static LinkProperties getActiveLinkProperties(Context context) {
        try {
            android.net.ConnectivityManager connectivityHelper = (android.net.ConnectivityManager) ContextProvider.getService(context, "connectivity");
            NetworkInfo networkInfo = connectivityHelper.getActiveNetworkInfo();
            for (Network network : connectivityHelper.getAllNetworks()) {
                NetworkInfo networkInfoForNetwork = connectivityHelper.getNetworkInfo(network);
                if (networkInfoForNetwork != null && networkInfo.getType() == networkInfoForNetwork.getType()) {
                    return connectivityHelper.getLinkProperties(network);
                }
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return null;
    }

    /**
     * Uses the pair from getDnsPair when either value is non-empty, dropping empty values and a
     * second value equal to the first. Only when both are empty does it walk the other sources in
     * order, moving on whenever one returns null or an empty list. An exception leaves whatever
     * list was last assigned.
     */
    public static List<String> getDnsServers2(Context context) {
        List<String> list = null;
        try {
            Pair dnsPair = getDnsPair(context);
            if (TextUtils.isEmpty((CharSequence) dnsPair.first) && TextUtils.isEmpty((CharSequence) dnsPair.second)) {
                list = getDnsFromWifi(context);
                if (list == null || list.size() <= 0) {
                    list = getSystemDnsServers();
                    if (list == null || list.size() <= 0) {
                        list = getDnsFromGetprop();
                        if (list == null || list.size() <= 0) {
                            list = getDnsFromConnectivity(context);
                        }
                    }
                }
            } else {
                list = new ArrayList<>();
                if (!(TextUtils.isEmpty((CharSequence) dnsPair.first) || list.contains(dnsPair.first))) {
                    list.add((String) dnsPair.first);
                }
                if (!(TextUtils.isEmpty((CharSequence) dnsPair.second) || list.contains(dnsPair.second))) {
                    list.add((String) dnsPair.second);
                }
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return list;
    }

    /**
     * Reads dns1 and dns2 from the Wi-Fi DHCP info, skipping entries that ErrorReporter.isValidIp
     * rejects and a dns2 equal to dns1. Null means there is no DHCP info or the call threw.
     */
    public static ArrayList<String> getDnsFromWifi(Context context) {
        try {
            DhcpInfo dhcpInfo = ((android.net.wifi.WifiManager) ContextProvider.getService(context, "wifi")).getDhcpInfo();
            if (dhcpInfo == null) {
                return null;
            }
            ArrayList<String> arrayList = new ArrayList<>();
            String intToIpAddress = intToIpAddress(dhcpInfo.dns1);
            if (ErrorReporter.isValidIp(intToIpAddress)) {
                arrayList.add(intToIpAddress);
            }
            String intToIpAddress2 = intToIpAddress(dhcpInfo.dns2);
            if (ErrorReporter.isValidIp(intToIpAddress2)) {
                if (!intToIpAddress.equals(intToIpAddress2)) {
                    arrayList.add(intToIpAddress2);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return null;
        }
    }
}
