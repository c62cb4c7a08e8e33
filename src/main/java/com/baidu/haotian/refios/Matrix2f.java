/*
 * Evaluates a JSON array of device-environment rules and collects the ids of those that match. It
 * also has helpers that report phone type and SIM state, read the ARP table, read system
 * properties and format packed IPv4 addresses. The rule entry point reads each object's fields and
 * picks a checker by its type: class loading, file content, file presence or directory listing,
 * system property, or a cpuinfo line. It passes the one caller-owned result list into each
 * checker, and each checker adds the id when its condition holds. Checker failures are caught,
 * logged through ViewCompatICS and skipped, so evaluation continues with the next rule.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Only static methods and no fields; the only state that moves between methods is the result list
 * passed into each checker.
 */
public class Matrix2f {
    public static String getParcelableData(Context context) {
        try {
            // Phone type codes follow TelephonyManager: 0 none, 1 GSM, 2 CDMA, 3 SIP, and any
            // other value goes to default. A null Context or service throws, is logged, and gives
            // null.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            int phoneType = telephonyManager.getPhoneType();
            switch (phoneType) {
                case 0:
                    return "Unknow";
                case 1:
                case 2:
                case 3:
                    return "";
                default:
                    return "unknow";
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    public static String isInPool(Context context) {
        try {
            // Delegates to PhoneInfoReader and turns any failure into a logged null.
            return PhoneInfoReader.getParcelableData(context);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    public static String newAccessibilityNodeProviderBridge() {
        BufferedReader reader = null;

        try {
            // Reads the kernel ARP table through a 1000-char buffer. Lines are appended without
            // separators, so all rows come back joined into one string.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/net/arp")), 1000);
            String line = reader.readLine();
            StringBuilder builder = new StringBuilder();

            for (; line != null; line = reader.readLine()) {
                builder.append(line);
            }

            String content = builder.toString();
            return content;
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable closeError) {
                    ViewCompatICS.logError(closeError);
                }
            }

        }

        // Reached only when reading threw, after the finally block has closed the reader; the
        // successful path returns inside the try.
        return "";
    }

    public static String setHintContentIntentLaunchesActivity(Context context) {
        try {
            // Codes are mapped by label: 1 absent, 2 to 4 locked states, 5 ready. Anything else,
            // including 0, gives "Unknown".
            int simState = PhoneInfoReader.forceSettleCapturedViewAt(context);
            switch (simState) {
                case 1:
                    return "no sim";
                case 2:
                    return "need PIN unlock";
                case 3:
                    return "need PUK unlock";
                case 4:
                    return "need NetworkPIN unlock";
                case 5:
                    return "good";
                default:
                    return "Unknown";
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    // File rule: 1 = path exists, 2 = path missing, 6 = directory holds an entry whose name contains value
    public static void getParcelableData(int pattern, String path, String id, String value, List<String> list) {
        // Pattern 6 needs a non-empty value. Without a "?" in the path it lists one directory;
        // with a "?" it uses the recursive search at depth 2. Other pattern numbers add nothing.
        try {
            if (pattern == 1) {
                if (getParcelableData(path) && !list.contains(id)) {
                    list.add(id);
                }
            } else if (pattern == 2) {
                if (!getParcelableData(path) && !list.contains(id)) {
                    list.add(id);
                }
            } else if (pattern == 6 && !TextUtils.isEmpty(value)) {
                if (!path.contains("?")) {
                    // listFiles returns null for a missing path or a plain file, so such paths add
                    // nothing. Only the names of direct children are tested, and the loop stops at
                    // the first hit.
                    File[] files = new File(path).listFiles();
                    if (files != null && files.length > 0) {
                        for (File file : files) {
                            String name = file.getName();
                            if (name != null && name.contains(value)) {
                                if (!list.contains(id)) {
                                    list.add(id);
                                }
                                break;
                            }
                        }
                    }

                    // Returning here keeps the single-level branch from also running the recursive
                    // search below.
                    return;
                }

                // The recursive helper strips every "?" before listing, so "/data/local?" is
                // searched as "/data/local".
                if (newAccessibilityNodeProviderBridge(path, value, 2) && !list.contains(id)) {
                    list.add(id);
                }
            }

        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    public static String isInPool(String key) {
        try {
            // SystemProperties.get gives an empty string for an unset key. If the hidden API call
            // fails, the result is null, which TextUtils.isEmpty also treats as empty.
            return SystemProperties.get(key);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    public static String newAccessibilityNodeProviderBridge(int address) {
        try {
            // Takes bytes low first, so a little-endian packed address 0x0100A8C0 gives
            // 192.168.0.1. Masking with 255 after the signed shift keeps every part in 0..255, so
            // -1 gives 255.255.255.255.
            return (address & 255) + "." + (address >> 8 & 255) + "." + (address >> 16 & 255) + "." + (address >> 24 & 255);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        }
    }

    // System property rule: 1 = empty, 2 = set, 3/5 = contains value, 4 = starts with value
    public static void setHintContentIntentLaunchesActivity(int pattern, String key, String id, String value, List<String> list) {
        // Patterns 1 and 2 treat a failed lookup the same as an unset property. Patterns 3 and 5
        // share the substring test, and pattern 4 also needs a non-empty key. Any other number
        // adds nothing.
        try {
            if (pattern == 1) {
                if (TextUtils.isEmpty(isInPool(key)) && !list.contains(id)) {
                    list.add(id);
                }
            } else if (pattern == 2) {
                if (!TextUtils.isEmpty(isInPool(key)) && !list.contains(id)) {
                    list.add(id);
                }
            } else {
                String property;
                if (pattern != 3 && pattern != 5) {
                    if (pattern == 4 && !TextUtils.isEmpty(key)) {
                        property = isInPool(key);
                        // The value must be non-empty, so a blank value never matches here even
                        // though every string starts with it.
                        if (!TextUtils.isEmpty(property) && !TextUtils.isEmpty(value) && property.startsWith(value) && !list.contains(id)) {
                            list.add(id);
                        }
                    }
                } else {
                    property = isInPool(key);
                    if (!TextUtils.isEmpty(property) && !TextUtils.isEmpty(value) && property.contains(value) && !list.contains(id)) {
                        list.add(id);
                    }
                }
            }

        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    /**
     * A blank path counts as missing without touching the file system, so presence pattern 2
     * treats it as matched.
     */
    public static boolean getParcelableData(String path) {
        try {
            if (TextUtils.isEmpty(path)) {
                return false;
            }

            File file = new File(path);
            if (file.exists()) {
                return true;
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }

        return false;
    }

    // Content rule: 1 = file exists, 2 = file missing, 3 = a line of the file contains value
    public static void isInPool(int pattern, String path, String id, String value, List<String> list) {
        try {
            if (pattern == 1) {
                if (getParcelableData(path) && !list.contains(id)) {
                    list.add(id);
                }
            } else if (pattern == 2) {
                if (!getParcelableData(path) && !list.contains(id)) {
                    list.add(id);
                }
            } else if (pattern == 3 && !TextUtils.isEmpty(value)) {
                FileReader fileReader = null;
                BufferedReader bufferedReader = null;

                try {
                    // Scans the file line by line and stops at the first line containing value. A
                    // missing or unreadable file is logged and adds nothing, unlike presence
                    // pattern 2.
                    fileReader = new FileReader(new File(path));
                    bufferedReader = new BufferedReader(fileReader);

                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        if (line.contains(value)) {
                            if (!list.contains(id)) {
                                list.add(id);
                            }
                            break;
                        }
                    }
                } catch (Throwable e) {
                    ViewCompatICS.logError(e);
                } finally {
                    // An exception from close propagates to the outer catch, which logs it.
                    if (fileReader != null) {
                        fileReader.close();
                    }

                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }

                }
            }

        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    /**
     * Uses the same low-byte-first order as the int overload, but bits above the low 32 are
     * ignored. For example, 0x10100A8C0L also gives 192.168.0.1.
     */
    public static String newAccessibilityNodeProviderBridge(long address) {
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(String.valueOf((int) (address & 255L))).append('.').append(String.valueOf((int) (address >> 8 & 255L))).append('.').append(String.valueOf((int) (address >> 16 & 255L))).append('.').append(String.valueOf((int) (address >> 24 & 255L)));
            return buffer.toString();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        }
    }

    public static String newAccessibilityNodeProviderBridge(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            // hasIccCard reports whether a SIM card is present.
            return telephonyManager.hasIccCard() ? "exsist" : "not exsist";
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    /**
     * matches() requires the whole input to fit the regex, and group(1) needs at least one
     * capturing group. An invalid pattern or a missing group throws, is logged, and gives null.
     */
    public static String newAccessibilityNodeProviderBridge(String input, String regex) {
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(input);
            if (matcher.matches()) {
                return matcher.group(1);
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }

        return null;
    }

    // Evaluates a JSON array of rules and returns the ids of those that matched
    public static List<String> newAccessibilityNodeProviderBridge(String rulesJson) {
        try {
            // A blank string or an empty array gives null rather than an empty list. An array in
            // which no rule matches gives an empty list.
            if (TextUtils.isEmpty(rulesJson)) {
                return null;
            }

            JSONArray rules = new JSONArray(rulesJson);
            if (rules.length() == 0) {
                return null;
            }

            List<String> list = new ArrayList<>();
            int index = 0;

            JSONObject rule;
            while (true) {
                if (index >= rules.length()) {
                    return list;
                }

                // getJSONObject throws when an element is not an object. That jumps to the outer
                // catch, which drops every id collected so far and returns null.
                rule = rules.getJSONObject(index);
                String id = null;

                // Each field is read separately and keeps its default of null or -1 when absent or
                // of the wrong type, so one bad field never aborts the loop. A rule whose id
                // cannot be read still runs with a null id.
                try {
                    id = String.valueOf(rule.getInt(""));
                } catch (Throwable ignored) {
                }

                int pattern = -1;

                try {
                    pattern = rule.getInt("pattern");
                } catch (Throwable ignored) {
                }

                String item = null;

                try {
                    item = rule.getString("item");
                } catch (Throwable ignored) {
                }

                int type = -1;

                try {
                    type = rule.getInt("type");
                } catch (Throwable ignored) {
                }

                String value = null;

                try {
                    value = rule.getString("value");
                } catch (Throwable ignored) {
                }

                // Type 0 is a class check, 1 file content, 2 file or directory, 3 system property
                // and 4 cpuinfo. Other types, or a blank item, are skipped.
                if (type == 0 && !TextUtils.isEmpty(item)) {
                    newAccessibilityNodeProviderBridge(pattern, item, id, value, list);
                } else if (type == 1 && !TextUtils.isEmpty(item)) {
                    isInPool(pattern, item, id, value, list);
                } else if (type == 2 && !TextUtils.isEmpty(item)) {
                    getParcelableData(pattern, item, id, value, list);
                } else if (type == 3 && !TextUtils.isEmpty(item)) {
                    setHintContentIntentLaunchesActivity(pattern, item, id, value, list);
                } else if (type == 4 && !TextUtils.isEmpty(value) && !TextUtils.isEmpty(item)) {
                    FileReader fileReader = null;
                    BufferedReader bufferedReader = null;

                    try {
                        fileReader = new FileReader(new File("/proc/cpuinfo"));
                        bufferedReader = new BufferedReader(fileReader);

                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }

                            // item is used both as a literal substring filter and as the regex for
                            // the whole line. The regex's first group must then start with value.
                            if (line.contains(item)) {
                                String group = newAccessibilityNodeProviderBridge(line, item);
                                if (!TextUtils.isEmpty(group) && group.startsWith(value)) {
                                    if (!list.contains(id)) {
                                        list.add(id);
                                    }
                                    // Stops at the first qualifying line. Lines that contain item
                                    // but fail the regex or prefix test let the scan continue.
                                    break;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        ViewCompatICS.logError(e);
                    } finally {
                        if (fileReader != null) {
                            fileReader.close();
                        }

                        if (bufferedReader != null) {
                            bufferedReader.close();
                        }

                    }
                }

                // This is the only place the index advances, so each rule is visited once in array
                // order.
                ++index;
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
    }

    // Class rule: 1 = class can be loaded, 2 = class cannot be loaded
    public static void newAccessibilityNodeProviderBridge(int pattern, String className, String id, String value, List<String> list) {
        // Pattern 1 acts only on slash-separated names: "android/app/Activity" is loaded as
        // "android.app.Activity", and a dotted name adds nothing. Pattern 2 adds the id only on
        // ClassNotFoundException. Other errors from Class.forName reach the outer catch and add
        // nothing. value is never read.
        try {
            if (pattern == 1) {
                if (className.contains("/")) {
                    String dottedName = className.replace("/", ".");

                    try {
                        Class.forName(dottedName);
                        list.add(id);
                    } catch (ClassNotFoundException e) {
                        ViewCompatICS.logError(e);
                    }
                }
            } else if (pattern == 2) {
                String dottedName = className.replace("/", ".");

                try {
                    Class.forName(dottedName);
                } catch (ClassNotFoundException e) {
                    ViewCompatICS.logError(e);
                    list.add(id);
                }
            }

        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    public static boolean newAccessibilityNodeProviderBridge(String directory, String name, int depth) {
        // depth is how many further levels may be entered. The rule call passes 2, so names are
        // tested in the start directory and two levels below. The call at depth 0 still tests its
        // own entries but does not recurse.
        int nextDepth = depth - 1;
        if (!TextUtils.isEmpty(directory) && !TextUtils.isEmpty(name)) {
            try {
                directory = directory.replaceAll("\\?", "");
                File dir = new File(directory);
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        String fileName = file.getName();
                        // A substring test on the entry name, and the first hit anywhere in the
                        // traversal ends the whole search with true.
                        if (fileName != null && fileName.contains(name)) {
                            return true;
                        }

                        // The "." and ".." checks stop a walk back up the tree. Plain files are
                        // also recursed into, but their null listing simply returns false.
                        if ((fileName == null || !fileName.equals(".")) && (fileName == null || !fileName.equals("..")) && depth > 0
                                && newAccessibilityNodeProviderBridge(file.getPath(), name, nextDepth)) {
                            return true;
                        }
                    }
                }
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
            }

            return false;
        } else {
            return false;
        }
    }
}
