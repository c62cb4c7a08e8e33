package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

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
            proc = Runtime.getRuntime().exec("cat /proc/net/route");
            // 获取命令输出流
            stdin = new DataInputStream(proc.getInputStream());
            reader = new BufferedReader(new InputStreamReader(stdin));
            String line;
            Set<String> set = new HashSet<String>();

            while ((line = reader.readLine()) != null) {
                line = LineFormatter.format(line);
                if (line.contains(EMPTY_HOST) || line.contains(ROUTE_MARK)) {
                    String iface = line.split("\t")[0];
                    set.add(iface);
                }
            }

            for (String netPort : set) {
                jArray.put(netPort);
            }

        } catch (Throwable e) {
            ErrorLogger.log(e);
        } finally {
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
        return TextUtils.isEmpty(proxyHost) ? EMPTY_HOST : proxyHost;
    }
    
}
