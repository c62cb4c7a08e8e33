/*
 * Evaluates a JSON rule set of device environment probes and combines their boolean results.
 * checkAll stores the given Context in the shared context field and collects every non-empty entry
 * except key "0". checkByMode then feeds each entry to checkByType, which sends codes "1" to "8"
 * to one probe method. The "0" value selects all-must-match ("unite") or any-match ("union")
 * evaluation. Each probe parses its own argument, logs any Throwable through ErrorLogger and
 * reports false instead of throwing.
 */
package com.baidu.haotian.refios;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.device.WifiManagerProvider;

import org.json.JSONObject;

public abstract class BaseMonitorEngine extends MonitorEngine {

    public static final String CODE_1 = "1";

    public static final String CODE_2 = "2";

    /**
     * Set only by checkAll; isServiceRunning, isPackageInstalled and getScanResults read it, so
     * calling those probes before checkAll leaves it null.
     */
    public Context context;

    public static final String MODE_UNITE = "unite"; //交集

    public static final String MODE_UNION = "union"; //并集

    @Override
    public MonitorResult process(MonitorItem item) {
        return toFieldPacker(item);
    }

    public abstract MonitorResult toFieldPacker(MonitorItem item);

    /**
     * 判断系统属性是否匹配
     *
     * @param jsonStr {"1":"属性名","2":"期望值"}
     * @return 对比结果
     */
    public boolean checkSystemProperty(String jsonStr) {
        try {

            JSONObject jsonObj = new JSONObject(jsonStr);
            String key = jsonObj.optString(CODE_1);
            String MD5 = jsonObj.optString(CODE_2);
            String getValue = SystemInfo.getSystemProperty(key);

            // The comparison ignores case, and a missing or empty property never matches, even
            // when the expected value is also empty.
            if (!TextUtils.isEmpty(getValue) && getValue.equalsIgnoreCase(MD5)) {
                return true;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    /**
     * @param serviceName 服务名
     * @return 是否已启动
     */
    public boolean isServiceRunning(String serviceName) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first 100 running services reported are examined, and the class name must
            // match exactly, case included.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(100)) {
                if (service.service.getClassName().equals(serviceName)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    /**
     * @param pkg 包名
     * @return 是否安装
     */
    public boolean isPackageInstalled(String pkg) {
        try {
            // A non-null info means installed; anything thrown by the lookup is logged and counted
            // as not installed.
            if (PackageQueries.getPackageInfo(context, pkg, 0) != null) {
                return true;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    /**
     * Returns true only if a TCP connection to host:port completes; a non-numeric port throws
     * NumberFormatException, which is logged and gives false.
     */
    public boolean checkSocketConnect(String json) {
        Socket socket = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String host = jsonObject.optString(CODE_1);
            String port = jsonObject.optString(CODE_2);
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(port)) {
                return false;
            }

            socket = new Socket();
            // Blocks for up to 10000 ms; on the Android main thread the network call throws, which
            // the catch turns into false.
            socket.connect(new InetSocketAddress(host, Integer.valueOf(port)), 10000);

        } catch (Throwable e) {
            ErrorLogger.log(e);
            return false;
        } finally {
            // Because this finally block can return, a failure while closing replaces an already
            // successful result with false.
            try {
                if (socket != null && !socket.isClosed()) {
                    socket.close();
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
                return false;
            }
        }
        return true;
    }

    /**
     * 文件是否存在
     *
     * @param path 文件路径
     * @return 是否在
     */
    public boolean checkFileExists(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    /**
     * 判断 文件hash是否匹配
     *
     * @param json {"1":"文件路径","2":"期望的hash"}
     * @return 是否匹配
     */
    public boolean checkFileHash(String json) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            String path = jsonObj.optString(CODE_1);
            String md5Value = jsonObj.optString(CODE_2); // 期望的hash值

            File file = new File(path);
            String hash = HashUtils.md5Hex(file);
            // Matching ignores case; if the computed hash is null, equalsIgnoreCase returns false.
            if (md5Value.equalsIgnoreCase(hash)) {
                return true;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    /**
     * 判断各个网络参数是否匹配
     *
     * @param json {"1":"wifiName or wifiMac","2":"1或2"}
     * @return 是否匹配
     */
    public boolean checkWifiMatch(String json) {
        boolean isMatch = false;
        try {
            JSONObject jsonObj = new JSONObject(json);
            String wifiStr = jsonObj.optString(CODE_1);
            String checkType = jsonObj.optString(CODE_2);

            if (!TextUtils.isEmpty(wifiStr) && !TextUtils.isEmpty(checkType)) {

                List<ScanResult> scanResults = getScanResults();
                // With no scan results, a null list or missing fields the method stays false.
                if (scanResults != null && scanResults.size() > 0) {
                    for (ScanResult scan : scanResults) {
                        String wifiNameOrMac;

                        // Type "1" compares the SSID; any other non-empty type compares the BSSID.
                        if (CODE_1.equals(checkType)) {
                            wifiNameOrMac = scan.SSID;
                        } else {
                            wifiNameOrMac = scan.BSSID;
                        }
                        DebugLog.log("BaseMonitorEngine isWIFIMatch match " + wifiNameOrMac);
                        // The loop does not stop at a match, so every scan result is still logged.
                        if ((wifiStr).equalsIgnoreCase(wifiNameOrMac)) {
                            isMatch = true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return isMatch;
    }

    /**
     * 检查文件中是否包含指定内容 {"1":"文件路径", "2":"关键字"}
     *
     * @param json json 串
     * @return 是否包含
     */
    public boolean checkGrepMatch(String json) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            String path = jsonObj.optString(CODE_1);
            String key = jsonObj.optString(CODE_2);

            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                // Both arguments are single-quoted so spaces and shell metacharacters reach grep
                // as one literal argument each; success needs exit code 0 and non-empty output.
                ShellUtil.CommandResult shellCmd = ShellUtil.execCommand("grep -e " + shellQuote(key) + " " + shellQuote(path), false, "\n");
                if (shellCmd.result == 0 &&
                        !TextUtils.isEmpty(shellCmd.output)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    private static String shellQuote(String arg) {
        // Each embedded quote closes the quoting, adds an escaped quote and reopens it, so it's
        // becomes 'it'\''s'.
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    private List<ScanResult> getScanResults() {
        return WifiManagerProvider.getInstance(context).getScanResults();
    }

    /**
     * 按模式执行各项判断
     *
     * @param json 键"0"为判断模式，其余键为判断类型
     * @return 判断结果
     */
    public boolean checkAll(Context context, String json) {
        try {
            this.context = context;
            if (!TextUtils.isEmpty(json)) {
                HashMap<String, String> checks = new HashMap<>();
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // mode： 组件特征判断方式
                    if ("0".equals(key)) {
                        continue;
                    }

                    String value = jsonObject.getString(key);
                    // Entries with empty values are dropped and so count in neither mode.
                    if (!TextUtils.isEmpty(value)) {
                        checks.put(key, value);
                    }
                }
                // A missing "0" key yields "", which matches neither mode, so checkByMode returns
                // false.
                String mode = jsonObject.optString("0");
                return checkByMode(checks, mode);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    /**
     * 单项判断
     */
    private boolean checkByType(String code, String bean) {
        boolean result = false;
        try {
            // An unknown code leaves result false, which ends a "unite" evaluation as false.
            switch (code) {
                case "1":
                    result = checkSystemProperty(bean);
                    break;
                case "2":
                    result = checkFileExists(bean);
                    break;
                case "3":
                    result = isServiceRunning(bean);
                    break;
                case "4":
                    result = checkGrepMatch(bean);
                    break;
                case "5":
                    result = checkSocketConnect(bean);
                    break;
                case "6":
                    result = checkWifiMatch(bean);
                    break;
                case "7":
                    result = isPackageInstalled(bean);
                    break;
                case "8":
                    result = checkFileHash(bean);
                    break;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return result;
    }

    /**
     * 根据模式判断各个探针结果
     */
    private boolean checkByMode(Map<String, String> checks, String mode) {

        // An empty checks map returns false in both modes, including "unite".
        boolean result = false;
        if (mode.equals(MODE_UNITE)) {//交集
            // HashMap iteration order is unspecified, so which probes run before the early exit
            // can vary; for example, {"0":"unite","2":"/a","7":"pkg"} is true only if the file
            // exists and the package is installed.
            for (Map.Entry<String, String> entry : checks.entrySet()) {
                {
                    result = checkByType(entry.getKey(), entry.getValue());
                    if (!result) {
                        break;
                    }
                }
            }
        } else if (mode.equals(MODE_UNION)) {//并集
            // Stops at the first probe that returns true; later probes are not run.
            for (Map.Entry<String, String> entry : checks.entrySet()) {
                {
                    result = checkByType(entry.getKey(), entry.getValue());
                    if (result) {
                        break;
                    }
                }
            }
        }

        return result;
    }
}
