/*
 * Collects device state and platform data, and wraps several reflective calls into SDK components.
 * It reads orientation, ring volume, brightness, network state, security patch level, getprop
 * output, installed-package signing digests, install time, and keys held in EngineImpl static
 * fields. The reflective helpers resolve a class name through StringDecoder, get its singleton
 * through getInstance and call into it. loadResources and getVersion cache their results in static
 * fields. Nearly every method catches all throwables, passes them to CommonUtil.handleThrowable or
 * ExceptionReporter, and returns a default instead of throwing.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.SystemProperties;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import com.baidu.haotian.ac.FI;
import com.baidu.haotian.x0.EngineImpl;
import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.json.JSONArray;
import org.json.JSONObject;

public class SystemInfo {

    // Returns 0 in landscape, 1 otherwise.
    public static int getOrientation(Context context) {
        // Replaced on success. A failure returns 1 directly, the same value given for portrait or
        // undefined orientation.
        int current = Configuration.ORIENTATION_UNDEFINED;

        try {
            current = context.getResources().getConfiguration().orientation;
        } catch (Throwable t) {
            ExceptionReporter.report(t);
            return 1;
        }

        int result = 1;

        if (current == Configuration.ORIENTATION_LANDSCAPE) {
            result = 0;
        }

        return result;
    }

    public static int getRingVolume(Context context) {
        // Returns 0 when the audio service is missing and -1 when the lookup throws, so callers
        // can tell the two cases apart.
        int volume = 0;

        try {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am == null) {
                return volume;
            }

            volume = am.getStreamVolume(AudioManager.STREAM_RING);

        } catch (Throwable t) {
            ExceptionReporter.report(t);
            return -1;
        }

        return volume;
    }

    public static int getScreenBrightness(Context context) {
        // Stays -1 when SettingsReader throws.
        int brightness = -1;

        try {
            brightness = SettingsReader.getInt(
                    context,
                    Settings.System.SCREEN_BRIGHTNESS);

        } catch (Throwable t) {
            ExceptionReporter.report(t);
        }

        return brightness;
    }

    public static ArrayList<String> findPropValues(String filter) {
        ArrayList<String> results = null;

        try {
            results = new ArrayList<String>();

            Runtime rt = Runtime.getRuntime();
            Process p = rt.exec("getprop");

            InputStream is = p.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);

            String line = null;

            while ((line = br.readLine()) != null) {
                StringTokenizer tokenizer = new StringTokenizer(line, ":");

                // The key is the text before the first colon, for example "[ro.build.id]" for the
                // line "[ro.build.id]: [ABC]".
                String key = tokenizer.nextToken();
                int x = key.indexOf(filter);
                if (x > -1) {
                    // Skips the key and its colon. The regex then strips every space and bracket,
                    // so " [ABC]" becomes "ABC".
                    String val = line.substring(key.length() + 1);
                    val = val.replaceAll("[ \\[\\]]", "");

                    // Duplicate values from different keys are kept only once, in first-seen
                    // order.
                    if (!results.contains(val)) {
                        results.add(val);
                    }
                }
            }

        } catch (Throwable t) {
            // Any exception, such as a line with no token, discards the values collected so far
            // and returns null.
            return null;
        }

        return results;
    }

    /**
     * Returns the full getprop output with a newline after each line, or null when the command
     * fails.
     */
    public static String readAllProps() {
        String result = null;

        try {
            Runtime rt = Runtime.getRuntime();

            Process process = rt.exec("getprop");
            InputStream inStream = process.getInputStream();

            InputStreamReader inReader = new InputStreamReader(inStream);
            BufferedReader buReader = new BufferedReader(inReader);

            String line;
            StringBuilder builder = new StringBuilder();

            while ((line = buReader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }

            result = builder.toString();

        } catch (Throwable t) {
        }

        return result;
    }

    public static String getSystemProperty(String key) {
        String value = null;

        try {
            // SystemProperties is a hidden platform class; any failure to reach it is swallowed
            // and null is returned.
            value = SystemProperties.get(key);
        } catch (Throwable t) {
        }

        return value;
    }

    /**
     * Parallel arrays: entry i holds a Base64 package name and EXPECTED_HASHES[i] its expected
     * digest. checkPackages indexes both with the same i, so their lengths must stay equal.
     */
    public static final String[] ENCODED_PACKAGES = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String[] EXPECTED_HASHES = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * 62 characters; randomBytes draws indexes 0 to 61 from it.
     */
    public static final String ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Filled once by loadResources and reused. It stays null when loading fails, so the next call
     * tries again.
     */
    public static Resources cachedResources = null;
    /**
     * Cache for getVersion; an empty value means no version has been resolved yet.
     */
    public static String cachedVersion = "";

    // Splits the installed listed packages by whether their signing key digest matches the expected one.
    public static Pair<JSONArray, JSONArray> checkPackages(Context context) {
        // The first array collects matching packages and the second mismatches. Each entry maps
        // "0" to the package name and "1" to its digest.
        JSONArray jSONArray = new JSONArray();
        JSONArray jSONArray2 = new JSONArray();
        for (int i = 0; i < ENCODED_PACKAGES.length; i++) {
            try {
                String str = ENCODED_PACKAGES[i];
                if (!TextUtils.isEmpty(str)) {
                    PackageInfo install;
                    Key key = null;
                    try {
                        // The Base64 name is decoded with default flags and looked up with
                        // signatures; a package that is not found moves on to the next index.
                        install = PackageQueries.getPackageInfo(context, new String(Base64.decode(str, 0)), PackageManager.GET_SIGNATURES);
                        if (install == null) {
                            continue;
                        }
                        Signature[] signatureArr;
                        // When the boolean flag is set, the key is read from the APK file at
                        // sourceDir instead of the first entry of PackageInfo.signatures.
                        if (CommonUtil.readBooleanFlag(context, "", false)) {
                            key = CertUtil.getPublicKeyFromApk(install.applicationInfo.sourceDir);
                        } else {
                            signatureArr = install.signatures;
                            if (signatureArr != null && signatureArr.length > 0) {
                                Signature signature = signatureArr[0];
                                if (signature != null) {
                                    key = CertUtil.getPublicKey(signature);
                                }
                            }
                        }
                        if (key == null) {
                            continue;
                        } else {
                            byte[] encoded = key.getEncoded();
                            if (encoded != null) {
                                // The digest is the MD5 hex of the key's Base64 text with line
                                // breaks removed, compared case-insensitively with the expected
                                // value.
                                String hash = HashUtils.md5Hex(Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", ""));
                                if (!TextUtils.isEmpty(hash)) {
                                    JSONObject jSONObject = new JSONObject();
                                    jSONObject.put("0", install.packageName);
                                    jSONObject.put("1", hash);
                                    if (hash.equalsIgnoreCase(EXPECTED_HASHES[i])) {
                                        // A matching package with this flag bit set goes into
                                        // neither array.
                                        if ((install.applicationInfo.flags & 2097152) == 0) {
                                            jSONArray.put(jSONObject);
                                        }
                                    } else {
                                        jSONArray2.put(jSONObject);
                                    }
                                } else {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        }
                    } catch (Throwable th) {
                        // A failure here skips only this package.
                        CommonUtil.handleThrowable(th);
                    }
                }
            } catch (Throwable th2) {
                CommonUtil.handleThrowable(th2);
                // An error outside the per-package try stops the loop; packages gathered so far
                // are still returned.
                break;
            }
        }
        return new Pair<>(jSONArray, jSONArray2);
    }

    public static int getStatusCode(Context context) {
        int status = StatusUtil.readStatus(context);
        // A stored status of 0 is reported as 1; other values pass through unchanged.
        return status == 0 ? 1 : status;
    }

    public static String getSdkPath() {
        try {
            Class cls = Class.forName(StringDecoder.decode("", 4));
            // The helper's p method maps SdkConfig.pathKey to a path. The path is returned only
            // when a file exists there; otherwise, or on failure, the empty string is returned.
            String p = ((FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0])).p(SdkConfig.pathKey);
            if (new File(p).exists()) {
                return p;
            }
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
        return "";
    }

    public synchronized static Resources loadResources(Context context) {
        if (cachedResources == null) {
            try {
                String sdkPath = getSdkPath();
                // With no SDK path the method returns null without caching, so later calls try
                // again.
                if (TextUtils.isEmpty(sdkPath)) {
                    return null;
                }
                Resources resources = context.getResources();
                AssetManager assetManager = (AssetManager) AssetManager.class.newInstance();
                // addAssetPath is called by reflection to add the SDK file to a new AssetManager.
                // Display metrics and configuration come from the app's own Resources.
                AssetManager.class.getDeclaredMethod("addAssetPath", new Class[]{String.class}).invoke(assetManager, new Object[]{sdkPath});
                cachedResources = new Resources(assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
            } catch (Throwable th) {
                CommonUtil.handleThrowable(th);
            }
        }
        return cachedResources;
    }

    // Returns the last line printed by getprop for the security patch level.
    public static String getSecurityPatch() {
        String str = "";
        InputStreamReader reader = null;
        LineNumberReader lineNumberReader = null;
        try {
            Process exec = Runtime.getRuntime().exec("getprop ro.build.version.security_patch");
            reader = new InputStreamReader(exec.getInputStream());
            lineNumberReader = new LineNumberReader(reader);
            String str2;
            // Only the last line of output is kept, trimmed; no output gives the empty string.
            while ((str2 = lineNumberReader.readLine()) != null) {
                str = str2.trim();
            }
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        } finally {
            // Each reader is closed in its own try, so a failure closing one still lets the other
            // close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable th2) {
                    CommonUtil.handleThrowable(th2);
                }
            }
            if (lineNumberReader != null) {
                try {
                    lineNumberReader.close();
                } catch (IOException e) {
                    CommonUtil.handleThrowable(e);
                }
            }
        }
        return str;
    }

    public static PackageInfo getPackageInfo(Context context, String str) {
        try {
            // The first flag set is tried; if that query throws, a second set is tried, and a
            // second failure gives null.
            return PackageQueries.getPackageInfo(context, str, 4672);
        } catch (Throwable th) {
            try {
                return PackageQueries.getPackageInfo(context, str, 12864);
            } catch (Throwable th2) {
                return null;
            }
        }
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            NetworkInfo networkInfo = NetworkUtil.getActiveNetworkInfo(context);
            // No active network counts as not connected.
            return networkInfo == null ? false : networkInfo.isConnected();
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
            return false;
        }
    }

    public static boolean isWifi(Context context) {
        boolean z = false;
        try {
            NetworkInfo networkInfo = NetworkUtil.getActiveNetworkInfo(context);
            if (networkInfo == null) {
                return false;
            }
            // Only network type 1 returns true; any other type, no network or a failure gives
            // false.
            if (1 == networkInfo.getType()) {
                z = true;
            }
            return z;
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
            return false;
        }
    }

    public static String getVersion(Context context) {
        try {
            // A cached non-empty value skips the reflective call.
            if (!TextUtils.isEmpty(cachedVersion)) {
                return cachedVersion;
            }
            Method method = Class.forName(StringDecoder.decode("", 4)).getMethod("getVersion", new Class[]{Context.class});
            if (method != null) {
                method.setAccessible(true);
                // Called as a static method with a null target. An empty result is not cached, so
                // the next call tries again.
                String str = (String) method.invoke(null, new Object[]{context});
                if (!TextUtils.isEmpty(str)) {
                    cachedVersion = str;
                    return str;
                }
            }
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
        return cachedVersion;
    }

    public static String getDefaultValue(Context context) {
        String str = "";
        try {
            return SdkConfig.defaultValue;
        } catch (Throwable th) {
            return str;
        }
    }

    public static String getInstallTime(Context context) {
        String str = "";
        try {
            // This app's first install time in epoch milliseconds as decimal text, or the empty
            // string on failure.
            return Long.toString(PackageQueries.getPackageInfo(context, context.getPackageName(), 0).firstInstallTime);
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
            return str;
        }
    }

    public static String getSecKey(Context context) {
        String str = "";
        try {
            // A null field becomes the empty string.
            str = EngineImpl.sSecKey != null ? EngineImpl.sSecKey : "";
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
        return str;
    }

    public static String formatTime(long j, String str) {
        String str2 = "";
        try {
            // A negative time or an empty pattern gives the empty string. An invalid pattern makes
            // SimpleDateFormat throw, which also gives the empty string.
            if (j < 0 || TextUtils.isEmpty(str)) {
                return str2;
            }
            return new SimpleDateFormat(str).format(new Date(j));
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
            return str2;
        }
    }

    public static void setKey(Context context, String str) {
        try {
            Class cls = Class.forName(StringDecoder.decode("", 4));
            // The singleton comes from getInstance(Context); a null instance skips the call.
            Object invoke = cls.getDeclaredMethod("getInstance", new Class[]{Context.class}).invoke(cls, new Object[]{context});
            if (invoke != null) {
                cls.getDeclaredMethod("", new Class[]{String.class}).invoke(invoke, new Object[]{str});
            }
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
    }

    public static String getAppKey(Context context) {
        String str = "";
        try {
            str = EngineImpl.sAppkey != null ? EngineImpl.sAppkey : "";
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
        return str;
    }

    // Looks for a public method first, then for a declared one up the class hierarchy.
    public static Method findMethod(Class<?> cls, String str, Class<?>... clsArr) throws NoSuchMethodException {
        // A public match, including an inherited one, is returned first; a failure here is only
        // logged.
        try {
            Method method = cls.getMethod(str, clsArr);
            if (method != null) {
                return method;
            }
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
        // Walks up the superclasses and makes the first declared match accessible. Running past
        // the top class ends in NoSuchMethodException.
        while (cls != null) {
            try {
                Method declaredMethod = cls.getDeclaredMethod(str, clsArr);
                declaredMethod.setAccessible(true);
                return declaredMethod;
            } catch (NoSuchMethodException e) {
                CommonUtil.handleThrowable(e);
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchMethodException();
    }

    public static void reportValues(Context context, String str, String str2, String str3, String str4, String str5) {
        try {
            // Values are forwarded only while SwitchUtil.isEnabled is true; the five strings are
            // passed in their given order.
            if (SwitchUtil.isEnabled(context)) {
                Class cls = Class.forName(StringDecoder.decode("", 4));
                Object invoke = cls.getDeclaredMethod("getInstance", new Class[]{Context.class}).invoke(cls, new Object[]{context});
                if (invoke != null) {
                    cls.getDeclaredMethod("", new Class[]{String.class, String.class, String.class, String.class, String.class}).invoke(invoke, new Object[]{str, str2, str3, str4, str5});
                }
            }
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
    }

    public static byte[] randomBytes() {
        char[] cArr = null;
        try {
            // The length is 16, or 32 when KeyConfig.useLongKey() is true.
            int i2 = 16;
            if (KeyConfig.useLongKey()) {
                i2 = 32;
            }
            cArr = new char[i2];
            char[] toCharArray = ALPHABET.toCharArray();
            SecureRandom secureRandom = new SecureRandom();
            for (int i = 0; i < i2; i++) {
                // nextInt(62) yields 0 to 61, each a valid index into the 62-character alphabet,
                // so the bounds check never leaves a slot unset.
                int nextInt = secureRandom.nextInt(62);
                if (nextInt >= 0 && nextInt < toCharArray.length) {
                    cArr[i] = toCharArray[nextInt];
                }
            }
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
        // Every character is ASCII, so under Android's UTF-8 default each one becomes a single
        // byte.
        return new String(cArr).getBytes();
    }
}
