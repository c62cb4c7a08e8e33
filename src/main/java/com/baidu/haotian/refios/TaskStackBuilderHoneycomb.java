package com.baidu.haotian.refios;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.x0.EngineImpl;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.security.Key;
import java.util.List;
import java.util.UUID;

public class TaskStackBuilderHoneycomb {
    /**
     * Hashes str, then j in decimal, then str2 with Md5Util; for "a", "b" and 5 the hashed text is
     * "a5b". Any failure is logged and gives null.
     */
    public static String newAccessibilityNodeProviderBridge(String str, String str2, long j) throws UnsupportedEncodingException {
        try {
            String str3 = str + j + str2;
            return Md5Util.newAccessibilityNodeProviderBridge(str3);
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return null;
        }
    }

    /**
     * Asks DevicePolicyManager for the active device admin components; a failure, such as a
     * missing service, is logged and gives null.
     */
    public static List<ComponentName> ensureMotionHistorySizeForId(Context context) {
        try {
            return ((DevicePolicyManager) context.getSystemService("device_policy")).getActiveAdmins();
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return null;
        }
    }

    public static int forceSettleCapturedViewAt(Context context) {
        IntentFilter intentFilter;
        String action;
        try {
            intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            // Passing a null receiver registers nothing and just returns the current sticky
            // battery intent; if that is null, getAction throws and the catch returns 0.
            Intent intentRegisterReceiver = context.getApplicationContext().registerReceiver(null, intentFilter);
            action = intentRegisterReceiver.getAction();
            // The "plugged" extra is 0 while on battery, and 0 is also the default when the extra
            // is absent.
            return action.equals("android.intent.action.BATTERY_CHANGED") ? intentRegisterReceiver.getIntExtra("plugged", 0) : 0;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return 0;
        }
    }

    public static int getParcelableData(Context context) {
        try {
            // Looks up this app's own package with flags 0 and returns its versionCode, or 0 if
            // the lookup fails.
            return PackageInfoLookup.isInPool(context, context.getPackageName(), 0).versionCode;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return 0;
        }
    }

    public static String isInPool(Context context) {
        String str = "";
        try {
            // Reads the versionName of this app's package; a failed lookup leaves the initial "".
            str = PackageInfoLookup.isInPool(context, context.getPackageName(), 0).versionName;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return str;
    }

    public static String newAccessibilityNodeProviderBridge() {
        String str = "";
        try {
            // A random UUID in its 36-character hyphenated form; "" only if generation throws.
            str = UUID.randomUUID().toString();
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return str;
    }

    public static String setHintContentIntentLaunchesActivity(Context context) {
        String str = "";
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            Intent intentRegisterReceiver = context.getApplicationContext().registerReceiver(null, intentFilter);
            String action = intentRegisterReceiver.getAction();
            if (action.equals("android.intent.action.BATTERY_CHANGED")) {
                int intExtra = intentRegisterReceiver.getIntExtra("level", 0);
                int intExtra2 = intentRegisterReceiver.getIntExtra("scale", 100);
                // Integer percent that truncates: level 45 with scale 100 gives "45%", level 2
                // with scale 3 gives "66%". A scale of 0 throws ArithmeticException, which is
                // caught, so "" is returned.
                str = ((100 * intExtra) / intExtra2) + "%";
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return str;
    }

    public static boolean setSearchableInfo(Context context) {
        boolean z = false;
        try {
            // A value above 0 for the "adb_enabled" setting counts as enabled; any failure leaves
            // false.
            if (AdapterHelpert.isInPool(context, "adb_enabled") > 0) {
                z = true;
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return z;
    }

    // Boot time in milliseconds derived from /proc/uptime, or -1 on failure.
    public static long getBootTime() {
        DataInputStream dataInputStream = null;
        BufferedReader bufferedReader = null;
        long jCurrentTimeMillis = -1;
        Process process = null;
        try {
            // Runs cat in a child process; the finally block destroys that process on every path.
            process = Runtime.getRuntime().exec("cat /proc/uptime");
            dataInputStream = new DataInputStream(process.getInputStream());
            bufferedReader = new BufferedReader(new InputStreamReader(dataInputStream));
            double d = 0.0d;
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // A line such as "12345.67 54321.00" becomes "12345.67;54321.00", and its first
                // field is seconds since boot. The last line read wins; if no line arrives, d
                // stays 0.
                String[] strArrSplit = newAccessibilityNodeProviderBridge(line).split(";");
                if (strArrSplit != null && strArrSplit.length != 0) {
                    d = Double.valueOf(strArrSplit[0]).doubleValue();
                }
            }
            // Boot time is now minus uptime: at 1,000,000,000 ms with 12345.67 s of uptime the
            // result is 987,654,330 ms. With no uptime read, the result is simply the current
            // time.
            jCurrentTimeMillis = System.currentTimeMillis() - ((long) (d * 1000.0d));
            if (dataInputStream != null) {
                try {
                    dataInputStream.close();
                } catch (IOException e) {
                    ViewCompatICS.logError(e);
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    ViewCompatICS.logError(e2);
                }
            }
        } catch (Throwable th) {
            // On failure the result stays -1; the error is logged and both streams are closed
            // here.
            try {
                ViewCompatICS.logError(th);
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException e3) {
                        ViewCompatICS.logError(e3);
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e4) {
                        ViewCompatICS.logError(e4);
                    }
                }
            } catch (Throwable th2) {
                // Reached only if logging or closing throws something other than IOException; the
                // streams are closed again and the throwable is rethrown.
                if (dataInputStream != null) {
                    try {
                        dataInputStream.close();
                    } catch (IOException e5) {
                        ViewCompatICS.logError(e5);
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e6) {
                        ViewCompatICS.logError(e6);
                    }
                }
                throw th2;
            }
        } finally {
            // Destroying the process here frees it whether reading succeeded, failed or rethrew.
            if (process != null) {
                process.destroy();
            }
        }
        return jCurrentTimeMillis;
    }

    // Replaces runs of spaces with a single ';'.
    public static String newAccessibilityNodeProviderBridge(String str) {
        String str2 = null;
        try {
            // Longer runs are replaced first, six spaces down to one. A run of seven spaces turns
            // into ";;", giving an empty field after splitting, but getBootTime reads only field
            // 0. Null input throws, is caught, and null is returned.
            str2 = str.replace("      ", ";").replace("     ", ";").replace("    ", ";").replace("   ", ";").replace("  ", ";").replace(" ", ";");
            return str2;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return str2;
        }
    }

    // Reads the stored file, Base64-decodes and decrypts its content.
    public static String getProvider(Context context) {
        String str = "";
        BufferedReader bufferedReader = null;
        try {
            File file;
            if (compareVersions(AppInfoHelper.setHintContentIntentLaunchesActivity(context), "3.6.0.2") >= 0) {
                file = new File(StoredValuePaths.setHintContentIntentLaunchesActivity(context));
            } else {
                file = new File(StoredValuePaths.getProvider(context));
            }
            if (!file.exists()) {
                return "";
            }
            bufferedReader = new BufferedReader(new FileReader(file));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String line = bufferedReader.readLine();
                // Reading stops at end of file or at the first empty line, so any text after a
                // blank line is ignored.
                if (TextUtils.isEmpty(line)) {
                    break;
                }
                stringBuffer.append(line);
            }
            // Flag 0 is Base64.DEFAULT; the joined lines have lost their line breaks, which the
            // decoder does not need.
            byte[] decode = Base64.decode(stringBuffer.toString(), 0);
            // Decrypts with CuidManager.KEY_BYTES, the same key the writer uses; any failure is
            // logged and "" is returned.
            str = new String(SdkCodec.newAccessibilityNodeProviderBridge(decode, CuidManager.KEY_BYTES));
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th2) {
                    ViewCompatICS.logError(th2);
                }
            }
        }
        return str;
    }

    public static String isInPool() {
        try {
            // Returns the third dot-separated part of the PluginNames value, as "c" from
            // "a.b.c.d"; four or more parts are needed, otherwise "".
            String[] strArrSplit = PluginNames.newAccessibilityNodeProviderBridge.split("\\.");
            if (strArrSplit != null && strArrSplit.length > 3) {
                return strArrSplit[2];
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return "";
    }

    // Compares two version strings part by part as numbers; falls back to string order when the parts match or cannot be parsed.
    public static int compareVersions(String str, String str2) {
        try {
            String[] strArr = str.split("\\.");
            String[] strArr2 = str2.split("\\.");
            for (int i = 0; i < strArr.length && i < strArr2.length; i++) {
                int i2 = Integer.parseInt(strArr[i]);
                int i3 = Integer.parseInt(strArr2[i]);
                if (i2 != i3) {
                    return i2 > i3 ? 1 : -1;
                }
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return str.compareTo(str2);
    }

    /**
     * Builds an app fingerprint as the SHA-1 of the Base64 form of the signing key's encoded
     * bytes, returning "" when no key is found or on failure.
     */
    public static String isInPool(PackageInfo packageInfo) {
        try {
            String str = packageInfo.applicationInfo.sourceDir;
            Key keyNewAccessibilityNodeProviderBridge = null;
            // The key is read from the APK at sourceDir only when the "plc105" check returns true;
            // false is passed as its last argument.
            if (ViewCompatICS.newAccessibilityNodeProviderBridge(EngineImpl.mContext, "plc105", false)) {
                keyNewAccessibilityNodeProviderBridge = SigningKeyUtil.newAccessibilityNodeProviderBridge(str);
            }
            if (keyNewAccessibilityNodeProviderBridge == null) {
                Signature[] signatures = packageInfo.signatures;
                // Falls back to the first recorded signature, which exists only if the PackageInfo
                // was fetched with signatures; otherwise no key is found and "" is returned.
                if (signatures != null && signatures.length > 0 && signatures[0] != null) {
                    keyNewAccessibilityNodeProviderBridge = SigningKeyUtil.newAccessibilityNodeProviderBridge(signatures[0]);
                }
            }
            if (keyNewAccessibilityNodeProviderBridge != null) {
                byte[] encoded = keyNewAccessibilityNodeProviderBridge.getEncoded();
                if (encoded != null) {
                    String strEncodeToString = Base64.encodeToString(encoded, 0);
                    // Base64.DEFAULT wraps output with line breaks, so they are removed to hash
                    // one continuous string; the MD5 variant below does the same, and both must
                    // stay in step.
                    return Sha1Util.newAccessibilityNodeProviderBridge(strEncodeToString.replace("\n", "").replace("\r", ""));
                }
            }
            return "";
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    /**
     * Same key lookup and Base64 steps as the SHA-1 variant above, but hashes with Md5Util.
     */
    public static String newAccessibilityNodeProviderBridge(PackageInfo packageInfo) {
        try {
            String str = packageInfo.applicationInfo.sourceDir;
            Key keyNewAccessibilityNodeProviderBridge = null;
            if (ViewCompatICS.newAccessibilityNodeProviderBridge(EngineImpl.mContext, "plc105", false)) {
                keyNewAccessibilityNodeProviderBridge = SigningKeyUtil.newAccessibilityNodeProviderBridge(str);
            }
            if (keyNewAccessibilityNodeProviderBridge == null) {
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0 && signatures[0] != null) {
                    keyNewAccessibilityNodeProviderBridge = SigningKeyUtil.newAccessibilityNodeProviderBridge(signatures[0]);
                }
            }
            if (keyNewAccessibilityNodeProviderBridge != null) {
                byte[] encoded = keyNewAccessibilityNodeProviderBridge.getEncoded();
                if (encoded != null) {
                    String strEncodeToString = Base64.encodeToString(encoded, 0);
                    return Md5Util.newAccessibilityNodeProviderBridge(strEncodeToString.replace("\n", "").replace("\r", ""));
                }
            }
            return "";
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    // Encrypts the value, Base64-encodes it and writes it to the stored file.
    public static void isInPool(Context context, String str) {
        Writer writer = null;
        try {
            File file;
            if (compareVersions(AppInfoHelper.setHintContentIntentLaunchesActivity(context), "3.6.0.2") >= 0) {
                file = new File(StoredValuePaths.setHintContentIntentLaunchesActivity(context));
            } else {
                file = new File(StoredValuePaths.getProvider(context));
            }
            // Creates the file if it is absent; parent directories are not created, so a missing
            // directory throws and is only logged.
            if (!file.exists()) {
                file.createNewFile();
            }
            // Encrypts the platform-default bytes of str with the same key getProvider decrypts
            // with.
            byte[] bArr = SdkCodec.getParcelableData(str.getBytes(), CuidManager.KEY_BYTES);
            String str2 = new String(Base64.encode(bArr, 0));
            // FileWriter truncates, so each call replaces the previously stored value rather than
            // appending to it.
            writer = new FileWriter(file);
            writer.append(str2);
            writer.flush();
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Throwable th2) {
                    ViewCompatICS.logError(th2);
                }
            }
        }
    }

    public static boolean newAccessibilityNodeProviderBridge(Context context) {
        try {
            // The stored-name check runs only for AppInfoHelper versions below "3.1.6" when the
            // "plc90" check returns true; every other case returns true.
            if (compareVersions(AppInfoHelper.setHintContentIntentLaunchesActivity(context), "3.1.6") < 0 && ViewCompatICS.newAccessibilityNodeProviderBridge(context, "plc90", false)) {
                String provider = getProvider(context);
                if (TextUtils.isEmpty(provider)) {
                    // With nothing stored yet, the InstalledPackagesReader value is saved and true
                    // is returned.
                    isInPool(context, InstalledPackagesReader.getParcelableData);
                } else {
                    String packageName = context.getApplicationContext().getPackageName();
                    // false only when neither the stored value nor this app's package name equals
                    // the InstalledPackagesReader value; errors also give true.
                    if (!provider.equals(InstalledPackagesReader.getParcelableData) && !packageName.equals(InstalledPackagesReader.getParcelableData)) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return true;
        }
    }

    /**
     * Returns true once a URL connection is obtained; openConnection sends no request. A non-HTTP
     * URL such as file: fails the HttpURLConnection cast, which is caught, so false is returned.
     */
    public static boolean newAccessibilityNodeProviderBridge(Context context, String str) {
        boolean z = false;
        try {
            URL url = new URL(str);
            String property = null;
            int i = 80;
            // When AppInfoHelper.onPopulateAccessibilityEvent is false, the JVM HTTP proxy
            // properties are read; otherwise the host stays null and the port 80 goes unused.
            if (!AppInfoHelper.onPopulateAccessibilityEvent(context)) {
                property = System.getProperties().getProperty("http.proxyHost");
                String property2 = System.getProperties().getProperty("http.proxyPort");
                i = -1;
                if (!TextUtils.isEmpty(property2)) {
                    try {
                        // A missing or non-numeric port leaves -1, which makes the next step
                        // connect directly.
                        i = Integer.parseInt(property2);
                    } catch (Throwable th) {
                        i = -1;
                    }
                }
            }
            // A proxy is used only with a host and a port above 0; createUnresolved skips the DNS
            // lookup for the proxy host.
            URLConnection uRLConnectionOpenConnection = (property == null || i <= 0) ? url.openConnection() : url.openConnection(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(property, i)));
            if (((HttpURLConnection) uRLConnectionOpenConnection) != null) {
                z = true;
            }
        } catch (Throwable th2) {
            ViewCompatICS.logError(th2);
        }
        return z;
    }
}
