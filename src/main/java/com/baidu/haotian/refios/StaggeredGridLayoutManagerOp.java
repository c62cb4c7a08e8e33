/*
 * Static helpers that decode stored constants with a shared key, compute digests of package
 * signing keys, collect build properties and installed package names, read system properties, and
 * send a single JSON record through a reporting call. Three of the methods build the same kind of
 * result, a pair of package name and the Md5Util digest of the signing key's one-line Base64 text,
 * and differ only in how they find the PackageInfo and the key. Nearly every method catches
 * Throwable, logs it through ViewCompatICS.logError, and returns an empty string, empty pair, null
 * or false instead of throwing.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.baidu.haotian.x0.EngineImpl;

import java.security.Key;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StaggeredGridLayoutManagerOp {
    public static String ensureMotionHistorySizeForId() {
        try {
            // Decodes the stored constant with Base64 flag 2 (NO_WRAP), runs the bytes through
            // SdkCodec with CuidManager.KEY_BYTES, and builds the String with the platform default
            // charset; any failure yields "".
            return new String(SdkCodec.newAccessibilityNodeProviderBridge(Base64.decode(SdkConstants.checkStateLoss, 2), CuidManager.KEY_BYTES));
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    public static Pair<String, String> getParcelableData(Context context) {
        PackageInfo packageInfo = null;
        try {
            // The APK at sourceDir is only read when Build.ID is non-blank; otherwise packageInfo
            // stays null and the method returns a pair of two empty strings.
            if (!Build.ID.trim().equals("")) {
                packageInfo = ApkInfoReader.newAccessibilityNodeProviderBridge(context.getApplicationInfo().sourceDir);
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        if (packageInfo == null) {
            return Pair.create("", "");
        }
        try {
            Key key = null;
            try {
                // If signatures is null or empty, the exception is caught here, so the method
                // still returns the package name, just with an empty digest.
                key = SigningKeyUtil.newAccessibilityNodeProviderBridge(packageInfo.signatures[0]);
            } catch (Throwable th2) {
                ViewCompatICS.logError(th2);
            }
            String str = "";
            byte[] encoded = key == null ? null : key.getEncoded();
            if (encoded != null) {
                // Base64 flag 0 (DEFAULT) inserts line breaks, so they are stripped before
                // hashing; without this the same key would produce a different digest.
                str = Md5Util.newAccessibilityNodeProviderBridge(Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", ""));
            }
            return Pair.create(packageInfo.packageName, str);
        } catch (Throwable th3) {
            ViewCompatICS.logError(th3);
            return Pair.create("", "");
        }
    }

    public static Pair<String, String> isInPool(Context context) {
        Key key;
        try {
            String str = "";
            // Flag 64 is PackageManager.GET_SIGNATURES, needed so that packageInfo.signatures is
            // filled for the key lookup below.
            PackageInfo packageInfo = PackageInfoLookup.isInPool(context, context.getApplicationInfo().packageName, 64);
            if (packageInfo == null) {
                return Pair.create(str, str);
            }
            try {
                key = SigningKeyUtil.newAccessibilityNodeProviderBridge(packageInfo.signatures[0]);
            } catch (Throwable th) {
                ViewCompatICS.logError(th);
                key = null;
            }
            byte[] encoded = key == null ? null : key.getEncoded();
            if (encoded != null) {
                str = Md5Util.newAccessibilityNodeProviderBridge(Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", ""));
            }
            return Pair.create(packageInfo.packageName, str);
        } catch (Throwable th2) {
            ViewCompatICS.logError(th2);
            return Pair.create("", "");
        }
    }

    public static Pair<String, String> newAccessibilityNodeProviderBridge(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = PackageInfoLookup.isInPool(context, packageName, 64);
            if (packageInfo == null) {
                // Unlike the two methods above, this one returns null rather than an empty pair
                // when the package info is missing or anything fails, so callers must null-check.
                return null;
            }
            // Prefer the key read from the APK file; fall back to the package signature
            Key key = ViewCompatICS.newAccessibilityNodeProviderBridge(EngineImpl.mContext, "", false) ? SigningKeyUtil.newAccessibilityNodeProviderBridge(packageInfo.applicationInfo.sourceDir) : null;
            if (key == null) {
                Signature[] signatureArr = packageInfo.signatures;
                // The signature array is checked for null, empty and a null first entry, so a
                // missing signature gives an empty digest instead of the outer catch returning
                // null.
                if (signatureArr != null && signatureArr.length > 0 && signatureArr[0] != null) {
                    try {
                        key = SigningKeyUtil.newAccessibilityNodeProviderBridge(signatureArr[0]);
                    } catch (Throwable th) {
                        ViewCompatICS.logError(th);
                    }
                }
            }
            String str = "";
            byte[] encoded = key == null ? null : key.getEncoded();
            if (encoded != null) {
                str = Md5Util.newAccessibilityNodeProviderBridge(Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", ""));
            }
            return Pair.create(packageName, str);
        } catch (Throwable th2) {
            ViewCompatICS.logError(th2);
            return null;
        }
    }

    public static String setHintContentIntentLaunchesActivity() {
        try {
            // Same decode path as the first method, applied to a different stored constant.
            return new String(SdkCodec.newAccessibilityNodeProviderBridge(Base64.decode(SdkConstants.getListView, 2), CuidManager.KEY_BYTES));
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    // Converts a hex string into bytes, two characters per byte
    public static byte[] ensureMotionHistorySizeForId(String str) {
        // Expects an even number of hex digits; with an odd length the last pass reads one
        // character past the end and throws, and there is no catch here. Example: "1f" gives (1 <<
        // 4) + 15 = 31.
        int length = str.length();
        byte[] bArr = new byte[(length / 2)];
        for (int i = 0; i < length; i += 2) {
            bArr[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bArr;
    }

    public static String getParcelableData() {
        try {
            // Same decode path, applied to a different stored constant.
            return new String(SdkCodec.newAccessibilityNodeProviderBridge(Base64.decode(SdkConstants.setEnabled, 2), CuidManager.KEY_BYTES));
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    public static String isInPool() {
        try {
            // Same decode path, applied to a different stored constant.
            return new String(SdkCodec.newAccessibilityNodeProviderBridge(Base64.decode(SdkConstants.isEdgeTouched, 2), CuidManager.KEY_BYTES));
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    public static String newAccessibilityNodeProviderBridge(String str) {
        try {
            // Null or empty input returns "" directly.
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            if (str.contains("")) {
                int indexOf = str.indexOf("");
                // The text is cut before the marker only when the marker starts after position 0;
                // a marker at position 0 leaves the string whole.
                if (indexOf > 0) {
                    str = str.substring(0, indexOf);
                }
            }
            return str;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    public static String setHintContentIntentLaunchesActivity(String str) {
        String str2 = null;
        try {
            return SystemProperties.get(str);
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            // Returns null, not "", when the system property read throws.
            return str2;
        }
    }

    public static String getParcelableData(String str) {
        try {
            // Encodes with Base64 flag 0, so the result can contain line breaks; empty or null
            // input gives "" without calling SdkCodec.
            return TextUtils.isEmpty(str) ? "" : Base64.encodeToString(SdkCodec.getParcelableData(str.getBytes(), CuidManager.KEY_BYTES), 0);
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    public static String isInPool(String str) {
        try {
            // Decodes the Base64 text and passes it through
            // SdkCodec.newAccessibilityNodeProviderBridge; failures here are swallowed without
            // logging.
            return TextUtils.isEmpty(str) ? "" : new String(SdkCodec.newAccessibilityNodeProviderBridge(Base64.decode(str, 0), CuidManager.KEY_BYTES));
        } catch (Throwable unused) {
            return "";
        }
    }

    public static JSONObject newAccessibilityNodeProviderBridge() {
        try {
            JSONObject jSONObject = new JSONObject();
            // Each field is put inside its own try, so one failing property does not drop the
            // others from the object.
            try {
                String str = Build.CPU_ABI;
                if (TextUtils.isEmpty(str)) {
                    // Falls back to the secondary ABI only when the primary one is empty;
                    // String.valueOf then turns a null into the text "null".
                    str = Build.CPU_ABI2;
                }
                jSONObject.put("", String.valueOf(str));
            } catch (Throwable th) {
                ViewCompatICS.logError(th);
            }
            try {
                jSONObject.put("", String.valueOf(Build.VERSION.SDK_INT));
            } catch (Throwable th2) {
                ViewCompatICS.logError(th2);
            }
            try {
                jSONObject.put("", String.valueOf(Build.DISPLAY));
            } catch (Throwable th3) {
                ViewCompatICS.logError(th3);
            }
            try {
                jSONObject.put("", String.valueOf(Build.PRODUCT));
            } catch (Throwable th4) {
                ViewCompatICS.logError(th4);
            }
            try {
                jSONObject.put("", String.valueOf(Build.BOARD));
            } catch (Throwable th5) {
                ViewCompatICS.logError(th5);
            }
            try {
                jSONObject.put("", String.valueOf(Build.BOOTLOADER));
            } catch (Throwable th6) {
                ViewCompatICS.logError(th6);
            }
            try {
                jSONObject.put("", String.valueOf(Build.HARDWARE));
            } catch (Throwable th7) {
                ViewCompatICS.logError(th7);
            }
            return jSONObject;
        } catch (Throwable th8) {
            ViewCompatICS.logError(th8);
            return null;
        }
    }

    public static List<String> setHintContentIntentLaunchesActivity(Context context) {
        try {
            // Flags 0 request basic package info only; any failure, including a package without
            // applicationInfo, returns null instead of a partial list.
            List<PackageInfo> installedPackages = InstalledPackagesReader.newAccessibilityNodeProviderBridge(context, context.getPackageManager(), 0);
            List<String> arrayList = new ArrayList<>();
            for (PackageInfo packageInfo : installedPackages) {
                // Skip packages flagged as updated system apps (0x80)
                if ((packageInfo.applicationInfo.flags & 128) != 128) {
                    arrayList.add(packageInfo.packageName);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return null;
        }
    }

    public static void getParcelableData(Context context, String str) {
        try {
            ReportHeader manager = new ReportHeader();
            manager.isInPool = "";
            manager.getParcelableData = "";
            manager.setHintContentIntentLaunchesActivity = EngineImpl.sAppkey;
            manager.ensureMotionHistorySizeForId = 0;
            manager.onActionViewCollapsed = PluginNames.getProvider;
            manager.onPopulateAccessibilityEvent = EngineImpl.sLoadVersion;
            // Input must be a JSON object; invalid text is logged and nothing is reported.
            JSONObject jSONObject = new JSONObject(str);
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(jSONObject);
            // The record is wrapped in a single-element array before it is passed to the reporting
            // call together with the header built above.
            ViewCompatICS.newAccessibilityNodeProviderBridge(context, manager, jSONArray, "");
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
    }

    public static void isInPool(Context context, String str) {
    }

    // Tells whether the given package is installed as a system app
    public static boolean newAccessibilityNodeProviderBridge(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            // Flags 0 are enough here, because only applicationInfo.flags is read.
            PackageInfo packageInfo = PackageInfoLookup.isInPool(context, str, 0);
            if (packageInfo == null) {
                return false;
            }
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
            if ((packageInfo.applicationInfo.flags & 1) != 0) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return false;
        }
    }
}
