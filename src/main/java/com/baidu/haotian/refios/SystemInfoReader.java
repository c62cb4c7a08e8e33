// System reads for the detector: the hosts file, a host's address, dex and plug-in so info, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.InetAddress;

public class SystemInfoReader {
    public static final String HOSTS_PATH = "/system/etc/hosts";

    // The hosts file's text, "" when it can't be read.
    public static String getNetworkConfig() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(HOSTS_PATH));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }
            return builder.toString();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
        return "";
    }

    // The address the host resolves to, "" when it doesn't resolve.
    public static String resolveHost(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return "";
    }

    // Dex info comes from the native engine, which can't be had.
    public static String getDexInfo() {
        return "";
    }

    // The plug-in so path comes from the plug-in loader, which can't be had.
    public static String getPluginSoPath(Context context) {
        return "";
    }
}
