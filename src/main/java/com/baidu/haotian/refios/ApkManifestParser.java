/*
 * Reads the binary manifest of an APK at a file path through an AssetManager made by reflection,
 * after checking that the root element is manifest and that its package attribute passes the
 * package-name validator. One reader maps activities to their taskAffinity and records, in a
 * ManifestCheckResult, which known push service and receiver class names are declared. The other
 * reader reports whether a receiver both requires the device-admin bind permission and declares
 * the device-admin-enabled action. Both readers share the opening checks and the validator, and
 * they log any exception and turn it into null or false.
 */
package com.baidu.haotian.refios;

import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ApkManifestParser {
    /** Android XML namespace */
    public static final String isInPool = "http://schemas.android.com/apk/res/android";
    /** Manifest file name */
    public static final String newAccessibilityNodeProviderBridge = "AndroidManifest.xml";
    /**
     * Validates a package name in one pass: front is true at the start of each segment, and there
     * any character other than a letter or a dot is rejected. Later in a segment, digits and
     * underscores are also allowed, and a dot starts a new segment. For example, "a.1b" fails at
     * '1' with "bad character '1'", while "com.x" passes. A null result means valid.
     */
    public static String newAccessibilityNodeProviderBridge (String pkg, boolean check) {
        try {
            final int N = pkg.length();
            boolean hasSep = false;
            boolean front = true;
            for (int i = 0; i < N; i++) {
                final char c = pkg.charAt(i);
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    front = false;
                } else if (front
                        || (c < '0' || c > '9') && c != '_') {
                    if (c == '.') {
                        hasSep = true;
                        front = true;
                    } else {
                        return "bad character '" + c + "'";
                    }
                }
            }
            // The rule that a dot must appear applies only when check is true, so "app" is valid
            // with check false but gets the separator message with check true.
            return hasSep || !check ? null : "must have at least one '.' separator";
        }catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        // Reached only after an exception, such as a null pkg; callers test for null, so this
        // non-null result counts as invalid.
        return  "";
    }

    /**
     * Returns a map from activity name to taskAffinity and, as a side effect, writes flags into
     * info. It returns null when the APK cannot be opened, the first element is not manifest, the
     * package is missing or invalid, or the later scan fails.
     */
    public static Map<String, String> newAccessibilityNodeProviderBridge(String path, ManifestCheckResult info) {
        XmlResourceParser xml;
        String packageName;
        try {
            // The int that addAssetPath returns is the cookie that openXmlResourceParser needs, so
            // that it reads this APK's manifest and not one from another loaded path.
            AssetManager assetManager = AssetManager.class.newInstance();
            int nRet = (int) AssetManager.class.getDeclaredMethod("addAssetPath", String.class)
                    .invoke(assetManager, path);
            xml = assetManager.openXmlResourceParser(nRet, newAccessibilityNodeProviderBridge);
            if (xml == null) {
                return null;
            }
            int eventType;
            // Skips the prolog up to the first start tag so that the root element can be checked;
            // an empty document leaves the loop on END_DOCUMENT and returns null below.
            while (true) {
                eventType = xml.next();
                if (eventType == XmlResourceParser.START_TAG || eventType == XmlResourceParser.END_DOCUMENT) {
                    break;
                }
                SdkDebugLog.newAccessibilityNodeProviderBridge("----");
            }
            if (eventType != XmlResourceParser.START_TAG) {
                return null;
            }
            String nodeName = xml.getName();
            if (!nodeName.equals("manifest")) {
                return null;
            }
            packageName = xml.getAttributeValue(null, "package");
            if (packageName == null || packageName.length() == 0) {
                return null;
            }
            String result = newAccessibilityNodeProviderBridge(packageName, true);
            // Only an invalid name other than "android" aborts; "android" has no dot and would
            // otherwise fail the separator check.
            if (result != null && !"android".equals(packageName)) {
                return null;
            }
        }catch (Throwable e) {
            ViewCompatICS.logError(e);
            return null;
        }
        // The second phase continues from the parser's position just after the root start tag.
        Map<String, String> map = new HashMap<>();
        try {
            while (true) {
                int event = xml.next();
                if (event == XmlResourceParser.END_DOCUMENT) {
                    break;
                }
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                String name = xml.getName();
                if ("activity".equals(name)) {
                    // Each element has its own try block, so a bad attribute is logged and the
                    // scan goes on with the next element.
                    try {
                        String activity = xml.getAttributeValue(isInPool, "name");
                        // Relative names are expanded with the package, so ".Main" in package a.b
                        // becomes a.b.Main; fully qualified names are kept as they are.
                        if (!TextUtils.isEmpty(activity) && activity.startsWith(".")) {
                            activity = packageName + activity;
                        }
                        String taskAffinity = xml.getAttributeValue(isInPool, "taskAffinity");
                        // An entry is kept only when the affinity starts with the decoded prefix
                        // and is not the package itself; a repeated activity name replaces its
                        // earlier affinity.
                        if (!TextUtils.isEmpty(taskAffinity)
                                && taskAffinity.startsWith(SdkCodec.newAccessibilityNodeProviderBridge("",4))
                                && !taskAffinity.equals(packageName)) {
                            map.put(activity, taskAffinity);
                        }
                    } catch (Throwable t) {
                        ViewCompatICS.logError(t);
                    }
                } else if ("service".equals(name)){
                    try {
                        String service = xml.getAttributeValue(isInPool, "name");
                        if (!TextUtils.isEmpty(service)) {
                            // Each recognised service name sets one slot of info.setTitle to 1,
                            // slots 0 to 6 in the order tested; slots 2 and 3 match with contains
                            // and the rest with equals, and at most one slot is set per element.
                            if (service.equals("cn.jpush.android.service.PushService")) {
                                info.setTitle[0] = 1;
                            } else if (service.equals("com.igexin.sdk.PushService")) {
                                info.setTitle[1] = 1;
                            } else if (service.contains("com.tencent.android.tpush.service.XGPushService")) {
                                info.setTitle[2] = 1;
                            } else if (service.contains("com.taobao.accs.ChannelService")) {
                                info.setTitle[3] = 1;
                            } else if (service.equals(SdkCodec.newAccessibilityNodeProviderBridge("",4))) {
                                info.setTitle[4] = 1;
                            } else if (service.equals("com.xiaomi.push.service.XMPushService")) {
                                info.setTitle[5] = 1;
                            } else if (service.equals("com.meizu.cloud.pushsdk.NotificationService")){
                                info.setTitle[6] = 1;
                            }
                        }
                    } catch (Throwable t) {
                        ViewCompatICS.logError(t);
                    }
                } else if ("receiver".equals(name)) {
                    try {
                        String receiver = xml.getAttributeValue(isInPool, "name");
                        if (!TextUtils.isEmpty(receiver)) {
                            // Receivers are recorded as bits OR-ed into info.setViewResource, 0x2
                            // for the first name and 0x1 for the second, so a manifest with both
                            // gives 3.
                            if (receiver.equals("cn.jpush.android.service.PushReceiver")) {
                                info.setViewResource = 0x2 | info.setViewResource;
                            } else if (receiver.equals("com.igexin.sdk.PushReceiver")){
                                info.setViewResource = 0x1 | info.setViewResource;
                            }
                        }
                    } catch (Throwable t) {
                        ViewCompatICS.logError(t);
                    }
                }
            }
        } catch (Throwable e) {
            // A scan failure discards the partial map, but flags already written to info remain.
            ViewCompatICS.logError(e);
            return null;
        }

        return map;
    }

    /**
     * Returns true as soon as one receiver both requires android.permission.BIND_DEVICE_ADMIN and
     * declares the DEVICE_ADMIN_ENABLED action; the opening checks match the other reader and give
     * false on failure.
     */
    public static boolean newAccessibilityNodeProviderBridge(String path) {
        XmlResourceParser xml;
        String packageName;
        try {
            AssetManager assetManager = AssetManager.class.newInstance();
            int nRet = (int) AssetManager.class.getDeclaredMethod("addAssetPath", String.class)
                    .invoke(assetManager, path);
            xml = assetManager.openXmlResourceParser(nRet, newAccessibilityNodeProviderBridge);
            if (xml == null) {
                return false;
            }
            int eventType;
            while (true) {
                eventType = xml.next();
                if (eventType == XmlResourceParser.START_TAG || eventType == XmlResourceParser.END_DOCUMENT) {
                    break;
                }
                SdkDebugLog.newAccessibilityNodeProviderBridge("----");
            }
            if (eventType != XmlResourceParser.START_TAG) {
                return false;
            }
            String name = xml.getName();
            if (!name.equals("manifest")) {
                return false;
            }
            packageName = xml.getAttributeValue(null, "package");
            if (packageName == null || packageName.length() == 0) {
                return false;
            }
            String result = newAccessibilityNodeProviderBridge(packageName, true);
            if (result != null && !"android".equals(packageName)) {
                return false;
            }
        }catch (Throwable e) {
            ViewCompatICS.logError(e);
            return false;
        }
        boolean hasDeviceAdmin = false;
        // set while inside a receiver that requires BIND_DEVICE_ADMIN
        boolean adminReceiver = false;
        // set once a DEVICE_ADMIN_ENABLED action is seen inside the current receiver
        boolean adminAction = false;
        Map<String, String> map = new HashMap<>();
        try {
            while (true) {
                int event = xml.next();
                if (event == XmlResourceParser.END_DOCUMENT) {
                    break;
                }
                // The name is read for every event but is compared only for start and end tags.
                String name = xml.getName();
                if (event == XmlResourceParser.START_TAG) {
                    if ("receiver".equals(name)) {
                        // Each receiver start resets both flags, so state from an earlier receiver
                        // cannot combine with this one.
                        adminReceiver = false;
                        try {
                            String receiver = xml.getAttributeValue(isInPool, "permission");
                            if (!TextUtils.isEmpty(receiver)
                                    && "android.permission.BIND_DEVICE_ADMIN".equals(receiver)) {
                                adminReceiver = true;
                            }
                        } catch (Throwable t) {
                            ViewCompatICS.logError(t);
                        }
                        adminAction = false;
                    } else if ("action".equals(name)) {
                        String receiver = xml.getAttributeValue(isInPool, "name");
                        if (!TextUtils.isEmpty(receiver)
                                && "android.app.action.DEVICE_ADMIN_ENABLED".equals(receiver)) {
                            adminAction = true;
                        }
                        // The permission comes from the receiver's own start tag, so it is known
                        // before its nested action tags arrive; an action outside an admin
                        // receiver leaves hasDeviceAdmin false.
                        if (adminReceiver && adminAction) {
                            hasDeviceAdmin = true;
                        }
                    }
                } else if (event == XmlResourceParser.END_TAG && "receiver".equals(name)) {
                    adminReceiver = false;
                    adminAction = false;
                }
                // Stops at the first match instead of reading the rest of the manifest.
                if (hasDeviceAdmin) {
                    return true;
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            // A true result has already returned above, so a read error here yields false.
            return hasDeviceAdmin;
        }

        return hasDeviceAdmin;
    }

}
