package com.baidu.haotian.refios;

import android.content.Context;
import android.os.SystemProperties;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class DnsServerReader {
    // Collects DNS server addresses from the output of getprop
    public static ArrayList<String> getDnsServersFromGetprop() {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop");
            inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            ArrayList<String> dnsServers = new ArrayList<>();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                StringTokenizer tokenizer = new StringTokenizer(line, ":");
                String keyToken = tokenizer.nextToken();
                if (keyToken.indexOf("net.dns") > -1) {
                    String dnsAddress = tokenizer.nextToken().replaceAll("[ \\[\\]]", "");
                    if (isValidAddress(dnsAddress) && !dnsServers.contains(dnsAddress)) {
                        dnsServers.add(dnsAddress);
                    }
                }
            }
            QuietCloser.newAccessibilityNodeProviderBridge(bufferedReader);
            QuietCloser.newAccessibilityNodeProviderBridge(inputStream);
            return dnsServers;
        } catch (Throwable th) {
            try {
                ViewCompatICS.logError(th);
            } finally {
                QuietCloser.newAccessibilityNodeProviderBridge(bufferedReader);
                QuietCloser.newAccessibilityNodeProviderBridge(inputStream);
            }
        }
        return null;
    }

    public static int configure(Context context, String value) {
        try {
            Class<?> targetClass = Class.forName(SdkCodec.newAccessibilityNodeProviderBridge("", 4));
            Object instance = targetClass.getDeclaredMethod("getInstance", Context.class).invoke(targetClass, context);
            if (instance != null) {
                targetClass.getDeclaredMethod("", String.class).invoke(instance, value);
            }
            return 0;
        } catch (Throwable t) {
            ViewCompatICS.logError(t);
            return 0;
        }
    }

    public static ArrayList<String> getDnsServers() {
        try {
            String[] dnsProperties = {"net.dns1", "net.dns2", "net.dns3", "net.dns4"};
            ArrayList<String> dnsServers = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                String dnsValue = SystemProperties.get(dnsProperties[i]);
                if (dnsValue != null && isValidAddress(dnsValue) && !dnsServers.contains(dnsValue)) {
                    dnsServers.add(dnsValue);
                }
            }
            return dnsServers;
        } catch (Throwable t) {
            ViewCompatICS.logError(t);
            return null;
        }
    }

    public static boolean isValidAddress(String address) {
        return address.matches("") || address.matches("");
    }
}
