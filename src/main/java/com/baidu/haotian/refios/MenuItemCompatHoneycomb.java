package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuItemCompatHoneycomb {
    public static WifiInfoHolder newAccessibilityNodeProviderBridge;

    public static String[] ensureMotionHistorySizeForId(Context context) {
        String[] ids = PhoneWifiInfoUtil.ensureMotionHistorySizeForId(context);
        return ids == null ? new String[]{"", "", ""} : ids;
    }

    @SuppressLint("MissingPermission")
    public static int forceSettleCapturedViewAt(Context context) {
        try {
            if (!DetailsOverviewSharedElementHelper.newAccessibilityNodeProviderBridge(context, "android.permission.READ_PHONE_STATE")) {
                return -2;
            }
            if (!AdapterHelpert.setPosition(context)) {
                return -1;
            }
            return SimSubscriptionHelper.newAccessibilityNodeProviderBridge(context);
        } catch (Throwable t) {
            logError(t);
            return 0;
        }
    }

    @SuppressLint("MissingPermission")
    public static String getParcelableData(Context context) {
        return PhoneInfoReader.setSearchableInfo(context);
    }

    @SuppressLint("DefaultLocale")
    public static String getProvider(Context context) {
        try {
            return PhoneWifiInfoUtil.getProvider(context);
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
            return null;
        }
    }

    /** Reads a system property through the hidden android.os.SystemProperties class. */
    public static String isInPool(String key) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", String.class).invoke(cls, key);
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
            return null;
        }
    }

    public static WifiInfoHolder newAccessibilityNodeProviderBridge() {
        return newAccessibilityNodeProviderBridge;
    }

    public static String setHintContentIntentLaunchesActivity(Context context) {
        try {
            WifiInfo wifiInfo = PhoneWifiInfoUtil.newAccessibilityNodeProviderBridge(context, false);
            if (wifiInfo != null) {
                return newAccessibilityNodeProviderBridge(wifiInfo.getIpAddress());
            }
        } catch (Throwable t) {
            logError(t);
        }
        return "";
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String setSearchableInfo(Context context) {
        return PhoneInfoReader.getProvider(context);
    }

    public static void getParcelableData(int pattern, String item, String ruleId, String value, List<String> result) {
        try {
            if (pattern == 1) {
                if (getParcelableData(item) && !result.contains(ruleId)) {
                    result.add(ruleId);
                }
            } else if (pattern == 2) {
                if (!getParcelableData(item) && !result.contains(ruleId)) {
                    result.add(ruleId);
                }
            } else if (pattern == 6) {
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                if (!item.contains("?")) {
                    File[] listFiles = new File(item).listFiles();
                    if (listFiles != null && listFiles.length > 0) {
                        for (File file : listFiles) {
                            String fileName = file.getName();
                            if (fileName != null && fileName.contains(value)) {
                                if (result.contains(ruleId)) {
                                    return;
                                }
                                result.add(ruleId);
                                return;
                            }
                        }
                    }
                } else if (newAccessibilityNodeProviderBridge(item, value, 2) && !result.contains(ruleId)) {
                    result.add(ruleId);
                }
            }
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
        }
    }

    public static void setHintContentIntentLaunchesActivity(int pattern, String item, String ruleId, String value, List<String> result) {
        try {
            String systemProperty;
            if (pattern == 1) {
                systemProperty = isInPool(item);
                if (!TextUtils.isEmpty(systemProperty) && !result.contains(ruleId)) {
                    result.add(ruleId);
                }
            } else if (pattern == 2) {
                systemProperty = isInPool(item);
                if (TextUtils.isEmpty(systemProperty) && !result.contains(ruleId)) {
                    result.add(ruleId);
                }
            } else if (pattern == 3 || pattern == 5) {
                systemProperty = isInPool(item);
                if (!(TextUtils.isEmpty(systemProperty) || TextUtils.isEmpty(value) || !systemProperty.contains(value))) {
                    if (result.contains(ruleId)) {
                        return;
                    }
                    result.add(ruleId);
                }
            } else if (pattern == 4) {
                if (TextUtils.isEmpty(item)) {
                    return;
                }
                systemProperty = isInPool(item);
                if (!(TextUtils.isEmpty(systemProperty) || TextUtils.isEmpty(value) || !systemProperty.startsWith(value))) {
                    if (result.contains(ruleId)) {
                        return;
                    }
                    result.add(ruleId);
                }
            }
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
        }
    }

    public static void newAccessibilityNodeProviderBridge(int pattern, String item, String ruleId, String value, List<String> result) {
        try {
            String className;
            if (pattern == 1) {
                if (item.contains("/")) {
                    className = item.replace("/", ".");
                    try {
                        Class.forName(className);
                        result.add(ruleId);
                    } catch (ClassNotFoundException e) {
                        BrowseFrameLayout.logError(e);
                    }
                }
            } else if (pattern == 2) {
                className = item.replace("/", ".");
                try {
                    Class.forName(className);
                } catch (ClassNotFoundException e) {
                    BrowseFrameLayout.logError(e);
                    result.add(ruleId);
                }
            }
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
        }
    }

    public static boolean getParcelableData(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String[] isInPool(Context context) {
        try {
            List<SubscriptionInfo> subscriptions = SimSubscriptionHelper.isInPool(context);
            String[] strArr = new String[]{"", ""};
            int i = 0;
            Iterator<SubscriptionInfo> it = subscriptions.iterator();
            while (it.hasNext()) {
                SubscriptionInfo subscriptionInfo = it.next();
                if (i > 1) {
                    return strArr;
                }
                strArr[i] = subscriptionInfo.getSimSlotIndex() + "_" + subscriptionInfo.getSubscriptionId() + "_" + subscriptionInfo.getIccId();
                i++;
            }
            return strArr;
        } catch (Throwable t) {
            logError(t);
            return new String[]{"", ""};
        }
    }

    public static void logError(Throwable t) {
        BrowseFrameLayout.logError(t);
    }

    public static String newAccessibilityNodeProviderBridge(long address) {
        return new StringBuffer().append(String.valueOf((int) (255 & address))).append('.').append((int) ((address >> 8) & 255)).append('.').append((int) ((address >> 16) & 255)).append('.').append((int) ((address >> 24) & 255)).toString();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String newAccessibilityNodeProviderBridge(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return "";
        }
        try {
            String firstPart = SimSubscriptionHelper.ensureMotionHistorySizeForId(context);
            String secondPart = SimSubscriptionHelper.setHintContentIntentLaunchesActivity(context);
            String thirdPart = SimSubscriptionHelper.getParcelableData(context);
            return firstPart + "_" + secondPart + "_" + thirdPart;
        } catch (Throwable t) {
            logError(t);
            return "";
        }
    }

    /** Returns the first group of the regular expression when it matches the whole input. */
    public static String newAccessibilityNodeProviderBridge(String input, String regex) {
        try {
            Matcher matcher = Pattern.compile("" + regex + "").matcher(input);
            if (matcher.matches()) {
                return matcher.group(1);
            }
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
        }
        return null;
    }

    /** Evaluates a JSON array of rules and returns the ids of the rules that matched. */
    public static List<String> newAccessibilityNodeProviderBridge(String rules) {
        try {
            if (TextUtils.isEmpty(rules)) {
                return null;
            }
            JSONArray jSONArray = new JSONArray(rules);
            if (jSONArray.length() == 0) {
                return null;
            }
            List<String> result = new ArrayList<>();
            int i = 0;
            while (true) {
                if (i >= jSONArray.length()) {
                    return result;
                }
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String ruleId = null;
                try {
                    ruleId = String.valueOf(jSONObject.getInt(""));
                } catch (Throwable ignored) {
                    // missing id stays null
                }
                int type = -1;
                int pattern = -1;
                try {
                    pattern = jSONObject.getInt("pattern");
                } catch (Throwable ignored) {
                    // missing pattern stays -1
                }
                String item = null;
                try {
                    item = jSONObject.getString("item");
                } catch (Throwable ignored) {
                    // missing item stays null
                }
                try {
                    type = jSONObject.getInt("type");
                } catch (Throwable ignored) {
                    // missing type stays -1
                }
                String value;
                try {
                    value = jSONObject.getString("value");
                } catch (Throwable ignored) {
                    value = null;
                }
                // type: 0 class, 1 file content, 2 path, 3 system property, 4 /proc/cpuinfo
                if (type == 0 && !TextUtils.isEmpty(item)) {
                    newAccessibilityNodeProviderBridge(pattern, item, ruleId, value, result);
                } else if (type == 1 && !TextUtils.isEmpty(item)) {
                    isInPool(pattern, item, ruleId, value, result);
                } else if (type == 2 && !TextUtils.isEmpty(item)) {
                    getParcelableData(pattern, item, ruleId, value, result);
                } else if (type == 3 && !TextUtils.isEmpty(item)) {
                    setHintContentIntentLaunchesActivity(pattern, item, ruleId, value, result);
                } else if (type == 4 && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(item)) {
                    FileReader fileReader = null;
                    BufferedReader bufferedReader = null;
                    try {
                        fileReader = new FileReader(new File("/proc/cpuinfo"));
                        bufferedReader = new BufferedReader(fileReader);
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            if (line.contains(item)) {
                                String matched = newAccessibilityNodeProviderBridge(line, item);
                                if (!TextUtils.isEmpty(matched) && matched.startsWith(value)) {
                                    if (!result.contains(ruleId)) {
                                        result.add(ruleId);
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (Throwable t) {
                        BrowseFrameLayout.logError(t);
                    } finally {
                        if (fileReader != null) {
                            fileReader.close();
                        }
                        if (bufferedReader != null) {
                            bufferedReader.close();
                        }
                    }
                }
                i++;
            }
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
            return null;
        }
    }

    public static boolean newAccessibilityNodeProviderBridge(String path, String name, int depth) {
        int nextDepth = depth - 1;
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        try {
            String dir = path.replaceAll("\\?", "");
            File[] listFiles = new File(dir).listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File file : listFiles) {
                    String fileName = file.getName();
                    if (fileName != null && fileName.contains(name)) {
                        return true;
                    }
                    if (!(fileName != null && fileName.equals(".")) && !(fileName != null && fileName.equals("..")) && depth > 0) {
                        return newAccessibilityNodeProviderBridge(dir, name, nextDepth);
                    }
                }
            }
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
        }
        return false;
    }

    public static void isInPool(int pattern, String item, String ruleId, String value, List<String> result) {
        try {
            if (pattern == 1) {
                if (getParcelableData(item) && !result.contains(ruleId)) {
                    result.add(ruleId);
                }
            } else if (pattern == 2) {
                if (!getParcelableData(item) && !result.contains(ruleId)) {
                    result.add(ruleId);
                }
            } else if (pattern == 3 && !TextUtils.isEmpty(value)) {
                FileReader fileReader = null;
                BufferedReader bufferedReader = null;
                try {
                    fileReader = new FileReader(new File(item));
                    bufferedReader = new BufferedReader(fileReader);
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        if (line.contains(value)) {
                            if (!result.contains(ruleId)) {
                                result.add(ruleId);
                            }
                            break;
                        }
                    }
                } catch (Throwable t) {
                    BrowseFrameLayout.logError(t);
                } finally {
                    if (fileReader != null) {
                        fileReader.close();
                    }
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                }
            }
        } catch (Throwable t) {
            BrowseFrameLayout.logError(t);
        }
    }

    public static String newAccessibilityNodeProviderBridge(int address) {
        return new StringBuilder().append(address & 255).append(".").append((address >> 8) & 255).append(".").append((address >> 16) & 255).append(".").append((address >> 24) & 255).toString();
    }

    public static void newAccessibilityNodeProviderBridge(String ssid, String second, String third, String fourth) {
        DebugLogger.newAccessibilityNodeProviderBridge("wifiinfo===setWifiInfo ssid" + ssid);
        newAccessibilityNodeProviderBridge = new WifiInfoHolder();
        newAccessibilityNodeProviderBridge.getParcelableData = ssid;
        newAccessibilityNodeProviderBridge.isInPool = second;
        newAccessibilityNodeProviderBridge.getProvider = third;
        newAccessibilityNodeProviderBridge.forceSettleCapturedViewAt = fourth;
    }
}
