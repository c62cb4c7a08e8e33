/*
 * Static helpers for network and text tasks: reading interface names from the kernel routing
 * table, reporting the proxy host, checking and classifying the connection, making random
 * alphanumeric strings, joining and splitting lists, and closing resources. The methods share no
 * mutable state and can be called in any order. Most catch any Throwable, log it and return a
 * fallback such as an empty array, -1, an empty string or null instead of throwing.
 */
package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NetworkUtils {

    public static final String EMPTY_HOST = "";

    public static final String ROUTE_MARK = "ppp";

    
    /**
     * 读取路由网卡信息
     */
    public static JSONArray getRouteInterfaces() {

        // 返回结果数组
        JSONArray jArray = new JSONArray();

        Process proc;
        DataInputStream stdin = null;
        BufferedReader reader = null;

        try {
            // Runs cat as a child process and reads its stdout. Each line of /proc/net/route
            // describes one route in tab-separated columns, with the interface name first.
            proc = Runtime.getRuntime().exec("cat /proc/net/route");
            // 获取命令输出流
            stdin = new DataInputStream(proc.getInputStream());
            reader = new BufferedReader(new InputStreamReader(stdin));
            String line;
            // A set, so an interface with several routes is reported once. The output order
            // follows the set's iteration, not the file.
            Set<String> set = new HashSet<String>();

            while ((line = reader.readLine()) != null) {
                line = PackageChecks.trimLeading(line);
                // Each line is first passed through PackageChecks.trimLeading. Lines matching
                // either marker contribute their first tab-separated field as an interface name.
                if (line.contains(EMPTY_HOST) || line.contains(ROUTE_MARK)) {
                    String iface = line.split("\t")[0];
                    set.add(iface);
                }
            }

            for (String netPort : set) {
                jArray.put(netPort);
            }

        } catch (Throwable e) {
            // Entries are copied into the array only after every line is read, so a failure while
            // reading returns an empty array.
            ErrorLogger.log(e);
        } finally {
            // The two streams are closed in separate try blocks, so a failure closing one does not
            // skip the other.
            if (stdin != null) {
                try {
                    stdin.close();
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
        return jArray;
    }
    
    /**
     * 获取代理Host
     */
    public static String getProxyHost() {
        final String proxyHost = System.getProperty("http.proxyHost");
        // Maps a null or empty http.proxyHost system property to EMPTY_HOST, so callers never
        // receive null.
        return TextUtils.isEmpty(proxyHost) ? EMPTY_HOST : proxyHost;
    }
    

    /**
     * 62 characters, matching the bound passed to nextInt in randomString.
     */
    private static final String BASE_STR = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static boolean isNetworkConnected(Context context) {
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                // Without ACCESS_NETWORK_STATE the method falls through and returns false rather
                // than throwing.
                if (PermissionUtil.hasPermissions(context, new String[]{"android.permission.ACCESS_NETWORK_STATE"})) {
                    NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        int i = 0;
                        while (true) {
                            if (i < allNetworkInfo.length) {
                                // Returns true as soon as any listed network is CONNECTED. Once
                                // every entry has been checked, the else branch returns false.
                                if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                                    return true;
                                }
                                i++;
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return false;
    }

    /**
     * Classifies the first CONNECTED network: 2 for Wi-Fi; 4, 8 or 16 for mobile by generation; 1
     * for an unlisted mobile subtype; 0 for other connected types. It returns -1 when nothing is
     * connected, when the service or permission is missing, or on error.
     */
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                return -1;
            }
            if (PermissionUtil.hasPermissions(context, new String[]{"android.permission.ACCESS_NETWORK_STATE"})) {
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (int i = 0; i < allNetworkInfo.length; i++) {
                        if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                            // Types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE.
                            if (allNetworkInfo[i].getType() == 1) {
                                return 2;
                            }
                            if (allNetworkInfo[i].getType() == 0) {
                                int subtype = allNetworkInfo[i].getSubtype();
                                switch (subtype) {
                                    // TelephonyManager subtypes GPRS, EDGE, CDMA, 1xRTT and iDEN,
                                    // the 2G group.
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 7:
                                    case 11:
                                        return 4;
                                    // UMTS, the EVDO revisions, HSDPA, HSUPA, HSPA, eHRPD and
                                    // HSPA+, the 3G group.
                                    case 3:
                                    case 5:
                                    case 6:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 12:
                                    case 14:
                                    case 15:
                                        return 8;
                                    // LTE. For example, a connected mobile network with subtype 13
                                    // yields 16.
                                    case 13:
                                        return 16;
                                    default:
                                        return 1;
                                }
                            }
                            // Any other connected type, such as Ethernet, still ends the search
                            // with 0.
                            return 0;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return -1;
    }

    public static String randomString(int length) {
        try {
            // A new Random is made on each call. For length 3 the loop picks three indexes in
            // 0..61, giving for instance "aZ0". A zero or negative length gives an empty string.
            Random random = new Random();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) {
                sb.append(BASE_STR.charAt(random.nextInt(62)));
            }
            return sb.toString();
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    public static String join(List<String> list, String separator) {
        int size;
        // A null list, a null separator or an empty list gives an empty string. The size is
        // captured in the same test.
        if (list == null || separator == null || (size = list.size()) <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int last = size - 1;
        // Appends every element but the last followed by the separator, then the last one alone,
        // so ["a","b","c"] with "," becomes "a,b,c". A null element is written as "null".
        for (int i = 0; i < last; i++) {
            sb.append(list.get(i));
            sb.append(separator);
        }
        sb.append(list.get(last));
        return sb.toString();
    }

    /**
     * regex is treated as a regular expression, not a literal, so callers must escape characters
     * such as "." or "|".
     */
    public static List<String> split(String text, String regex) {
        try {
            if (!(TextUtils.isEmpty(text) || TextUtils.isEmpty(regex))) {
                String[] parts = text.split(regex);
                if (parts != null && parts.length > 0) {
                    ArrayList<String> arrayList = new ArrayList<>(parts.length);
                    for (String part : parts) {
                        // Empty pieces are dropped, so "a,,b" split on "," gives [a, b]. Null or
                        // empty text or regex, or an invalid pattern, returns null rather than an
                        // empty list.
                        if (!TextUtils.isEmpty(part)) {
                            arrayList.add(part);
                        }
                    }
                    return arrayList;
                }
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return null;
    }

    /**
     * Closes a possibly null cursor, logging and swallowing any Throwable, so cleanup code can
     * call it without checks.
     */
    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
                ViewCompatICS.logError(th);
            }
        }
    }

    /**
     * The same for any Closeable, such as streams and readers.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
                ViewCompatICS.logError(th);
            }
        }
    }
}
