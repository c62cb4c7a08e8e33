package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.UUID;

public final class CuidManager {



    /**
     * Key for StoredIdCipher when the id is stored or read back.
     */
    public static byte[] KEY_BYTES;

    static {
        if (BrowseFrameLayout.onActionViewCollapsed()) {
            KEY_BYTES = BuiltInKeyProvider.newAccessibilityNodeProviderBridge(32);
        } else {
            KEY_BYTES = BuiltInKeyProvider.newAccessibilityNodeProviderBridge(16);
        }
    }

    public static final String DEVICE_ID_CLASS = "com.baidu.deviceid";
    public static final String SETTING_KEY = "bd_setting_i";
    public static final String CUID_PATH = "baidu/.cuid";
    /**
     * Result of isMatchedPackage, valid once checked is set.
     */
    public static boolean matched = false;
    public static boolean checked = false;



    public static String getEmptyId(Context context) {
        return "";
    }

    public static String getSystemId(Context con) {
        String device_id = null;
        try {
            device_id = PhoneIdReader.newAccessibilityNodeProviderBridge(con);
            if (!TextUtils.isEmpty(device_id)) {
                return device_id;
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return "";
    }

    public static String getCuidReflect(Context con) {
        String result = "";
        try {
            Class clsDeviceId = Class.forName(SdkCodec.newAccessibilityNodeProviderBridge("", 4));
            Method method = clsDeviceId.getDeclaredMethod("getCUID", Context.class);
            result = (String) method.invoke(clsDeviceId, con);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return result;
    }

    public static boolean isMatchedPackage(Context con) {
        if (checked) {
            return matched;
        }
        try {
            String packageName = con.getPackageName();
            packageName = packageName.toLowerCase();
            if (packageName.contains(SdkCodec.newAccessibilityNodeProviderBridge("", 4))) {
                matched = true;
            } else {
                try {
                    Class.forName(SdkCodec.newAccessibilityNodeProviderBridge("", 4));
                    matched = true;
                } catch (Throwable e) {
                    matched = false;
                }
            }
            checked = true;
            return matched;
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return false;
    }

    /**
     * Hex string of the bytes, each byte followed by the splitter.
     */
    public static String toHex(byte[] bytes, String splitter, boolean uperCase) {
        StringBuilder hexStr = new StringBuilder();
        try {
            for (byte b : bytes) {
                String str = Integer.toHexString(b & 0xff);
                if (uperCase) {
                    str = str.toUpperCase();
                }
                if (str.length() == 1) {
                    hexStr.append("0");
                }
                hexStr.append(str);
                hexStr.append(splitter);
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return hexStr.toString();
    }

    /**
     * Hex digest of the bytes, or null if hashing fails.
     */
    public static String hashHex(byte[] bytes, boolean uperCase) {
        try {
            MessageDigest mdInst = MessageDigest.getInstance("");
            mdInst.reset();
            mdInst.update(bytes);
            byte[] md = mdInst.digest();
            return toHex(md, "", uperCase);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return null;
    }

    public static String getDeviceId(Context con) {
        try {
            if (isMatchedPackage(con)) {
                String cuid = getCuidReflect(con);
                return cuid;
            }
        } catch (Throwable e) {
            try {
                ViewCompatICS.logError(e);
            } catch (Throwable e1) {
                return "";
            }
        }
        String deviceId;
        try {
            deviceId = AdapterHelpert.getProvider(con, SETTING_KEY);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getSystemId(con);
            }
        } catch (Throwable e) {
            return "";
        }
        String systemId = getSystemId(con);
        if (TextUtils.isEmpty(systemId)) {
            systemId = "0";
        }
        String ss = new StringBuffer(systemId).reverse().toString();
        String uuuid = readIdFromFile(con, deviceId);
        if (!TextUtils.isEmpty(uuuid)) {
            uuuid += "|" + ss;
            return uuuid;
        }
        return "";
    }

    public static String getDeviceIdCompat(Context con) {
        try {
            if (isMatchedPackage(con)) {
                String cuid = getCuidReflect(con);
                return cuid;
            }
        } catch (Throwable e) {
            try {
                ViewCompatICS.logError(e);
            } catch (Throwable e1) {
                return "";
            }
        }
        try {
            String salt = ViewParentCompatICS.newAccessibilityNodeProviderBridge(con);
            String uuid = "";
            try {
                uuid = AdapterHelpert.getProvider(con, SETTING_KEY);
                if (TextUtils.isEmpty(uuid)) {
                    uuid = getSystemId(con);
                }
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
            }
            String cuid = AdapterHelpert.getProvider(con,
                    SdkCodec.newAccessibilityNodeProviderBridge("", 4));
            if (TextUtils.isEmpty(cuid)) {
                cuid = AdapterHelpert.getProvider(con,
                        hashHex((SdkCodec.newAccessibilityNodeProviderBridge("", 4) + uuid + salt)
                                .getBytes(), true));
            }
            if (cuid != null) {
                String systemId = getSystemId(con);
                if (TextUtils.isEmpty(systemId)) {
                    systemId = "0";
                }
                String ss = new StringBuffer(systemId).reverse().toString();
                cuid += "|" + ss;
                return cuid;
            }
        } catch (Throwable ex) {
        }
        return "";
    }

    public static String generateId(Context con) {
        String uid = "" + UUID.randomUUID().toString();
        String cuid16 = hashHex(uid.getBytes(), true);
        if (!TextUtils.isEmpty(cuid16)) {
            return cuid16;
        }
        return "";
    }

    public static String getCuid(Context con) {
        try {
            String cuid = MediaRouterJellybeanMr1.forceSettleCapturedViewAt(con);
            if (!TextUtils.isEmpty(cuid)) {
                return cuid;
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        String ss = "";
        IdPreferences deviceIdFile;
        try {
            deviceIdFile = new IdPreferences(con);
            String uuid = deviceIdFile.ensureMotionHistorySizeForId();
            if (!TextUtils.isEmpty(uuid)) {
                try {
                    return new String(StoredIdCipher.newAccessibilityNodeProviderBridge(KEY_BYTES,
                            Base64.decode(uuid, Base64.URL_SAFE | Base64.NO_WRAP), true), "utf-8");
                } catch (Throwable e) {
                    // an unreadable stored id is replaced below
                    ViewCompatICS.logError(e);
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return "";
        }
        try {
            String uuid2 = deviceIdFile.getParcelableData();
            if (TextUtils.isEmpty(uuid2)) {
                //generate a new id
                String cuid16 = generateId(con);
                if (TextUtils.isEmpty("")) {
                    ss = "0";
                }
                ss = new StringBuffer(ss).reverse().toString();
                cuid16 += "|" + ss;
                byte[] bs = StoredIdCipher.getParcelableData(KEY_BYTES, cuid16.getBytes("utf-8"));
                String base64ed = new String(Base64.encode(bs, Base64.URL_SAFE | Base64.NO_WRAP), "utf-8");
                //write to file
                deviceIdFile.setHintContentIntentLaunchesActivity(cuid16);
                deviceIdFile.ensureMotionHistorySizeForId(base64ed);
                return cuid16;
            } else {
                byte[] bs = StoredIdCipher.getParcelableData(KEY_BYTES, uuid2.getBytes("utf-8"));
                String base64ed = new String(Base64.encode(bs, Base64.URL_SAFE | Base64.NO_WRAP), "utf-8");
                deviceIdFile.ensureMotionHistorySizeForId(base64ed);
                return uuid2;
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return "";
    }

    public static String readIdFromFile(Context con, String ids) {
        if (TextUtils.isEmpty(ids)) {
            return "";
        }
        String uuid = "";
        try {
            if (PermissionHelper.newAccessibilityNodeProviderBridge(con,
                    new String[] { "android.permission.READ_EXTERNAL_STORAGE" })) {
                File file = AdapterHelpert.newAccessibilityNodeProviderBridge(con,
                        Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                                + SdkCodec.newAccessibilityNodeProviderBridge("", 4));
                if (file != null) {
                    FileReader fileReader = new FileReader(file);
                    BufferedReader br = new BufferedReader(fileReader);

                    StringBuilder sb = new StringBuilder();
                    String line;

                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                        sb.append("\r\n");
                    }
                    br.close();

                    uuid = sb.toString();
                    // file content is "ids=value", encrypted and Base64 encoded
                    byte[] keyBytes = KEY_BYTES;
                    String[] ret = new String(
                            StoredIdCipher.newAccessibilityNodeProviderBridge(keyBytes,
                                    keyBytes, Base64.decode(uuid.getBytes(), Base64.DEFAULT)))
                                            .split("=");
                    String dataStr = "";
                    if (ret != null && ret.length == 2 && ids.equals(ret[0])) {
                        dataStr = ret[1];
                        return dataStr;
                    }
                }
            }
        } catch (Throwable e) {
        }
        return "";
    }

}
