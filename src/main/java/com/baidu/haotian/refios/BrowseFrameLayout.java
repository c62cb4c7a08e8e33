package com.baidu.haotian.refios;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.ThumbnailUtils;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.system.Os;
import android.system.StructUtsname;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.ac.FI;
import com.baidu.haotian.x6.EngineImpl;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrowseFrameLayout {

    public static final int addOnAdapterChangeListener = 1;
    public static final String ensureMotionHistorySizeForId = "fp.properties";
    public static final String forceSettleCapturedViewAt = "debug";
    public static final int getDirtyBounds = 2;
    public static final int getParcelableData = 1;
    public static final String getProvider = "sdk_version";
    public static final int getTitle = 5;
    // Resources built from the plugin package, created once
    public static Resources isInPool;
    public static final int mHeadsUpContentView = 0;
    public static String newAccessibilityNodeProviderBridge;
    public static final String onActionViewCollapsed = "";
    // Cached result of onActionViewCollapsed()
    public static boolean onPopulateAccessibilityEvent;
    public static final int setHintContentIntentLaunchesActivity = 2;
    public static final int setListAdapter = 3;
    public static final String setSearchableInfo = "domain";
    public static final int setTitle = 4;
    // Whether onPopulateAccessibilityEvent has been computed
    public static boolean setViewResource;
    public static final int untagDatagramSocket = 6;

    public static Resources addOnAdapterChangeListener(Context context) {
        synchronized (BrowseFrameLayout.class) {
            Resources cached = isInPool;
            if (cached != null) {
                return cached;
            }
            String pluginPath = setSearchableInfo();
            if (TextUtils.isEmpty(pluginPath)) {
                return null;
            }
            Resources resources = context.getResources();
            try {
                AssetManager assetManager = (AssetManager) AssetManager.class.newInstance();
                Class<?>[] parameterTypes = {String.class};
                AssetManager.class.getDeclaredMethod("addAssetPath", parameterTypes).invoke(assetManager, pluginPath);
                isInPool = new Resources(assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
            } catch (Throwable th) {
                logError(th);
            }
            return isInPool;
        }
    }

    public static boolean dispatchOnScrollStateChanged(Context context) {
        try {
            NetworkInfo networkInfo = NetworkInfoUtil.newAccessibilityNodeProviderBridge(context);
            if (networkInfo == null) {
                return false;
            }
            return networkInfo.isConnected();
        } catch (Throwable th) {
            logError(th);
            return false;
        }
    }

    public static void equals(Context context) {
        try {
            String config = CloudConfigCache.newAccessibilityNodeProviderBridge(context);
            ConfigStatePrefs edgeEffectCompatIcs = new ConfigStatePrefs(context);
            if (!TextUtils.isEmpty(config)) {
                JSONObject jSONObject = new JSONObject(config);
                try {
                    String optString = jSONObject.optString("");
                    if (!TextUtils.isEmpty(optString)) {
                        CloudConfigCache.setHintContentIntentLaunchesActivity = StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(optString);
                        edgeEffectCompatIcs.setListAdapter(CloudConfigCache.setHintContentIntentLaunchesActivity);
                        byte[] bytes = GzipUtils.decompress(Base64.decode(optString.getBytes(), 0));
                        CloudConfigCache.isInPool = new String(bytes, "utf-8");
                    }
                    JSONObject optJSONObject = jSONObject.optJSONObject("");
                    if (optJSONObject != null) {
                        CloudConfigCache.getParcelableData = optJSONObject.optString("3", "");
                    }
                } catch (Throwable th) {
                    logError(th);
                }
                try {
                    JSONObject optJSONObject2 = jSONObject.optJSONObject("");
                    if (optJSONObject2 != null) {
                        CloudConfigCache.ensureMotionHistorySizeForId = optJSONObject2.toString();
                        edgeEffectCompatIcs.getDirtyBounds(optJSONObject2.optString("2"));
                    } else {
                        CloudConfigCache.ensureMotionHistorySizeForId = "";
                    }
                } catch (Throwable th2) {
                    logError(th2);
                }
                edgeEffectCompatIcs.newAccessibilityNodeProviderBridge(System.currentTimeMillis(), true);
                try {
                    JSONObject optJSONObject3 = jSONObject.optJSONObject("");
                    if (optJSONObject3 != null) {
                        if (!getParcelableData(context, false)) {
                            CloudConfigCache.getProvider = optJSONObject3.toString();
                            edgeEffectCompatIcs.setEnabled();
                            return;
                        }
                        edgeEffectCompatIcs.addFirst(optJSONObject3.toString());
                    }
                    CloudConfigCache.getProvider = "";
                } catch (Throwable th3) {
                    logError(th3);
                }
            } else {
                edgeEffectCompatIcs.newAccessibilityNodeProviderBridge(System.currentTimeMillis(), false);
            }
        } catch (Throwable th4) {
            logError(th4);
        }
    }

    public static int forceSettleCapturedViewAt(Context context) {
        try {
            NetworkInfo networkInfo = NetworkInfoUtil.newAccessibilityNodeProviderBridge(context);
            if (networkInfo == null || !networkInfo.isAvailable()) {
                return 0;
            }
            if (networkInfo.getType() == 1) {
                return 1;
            }
            if (networkInfo.getType() != 0) {
                return 6;
            }
            switch (NetworkInfoUtil.newAccessibilityNodeProviderBridge(context, 0).getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    return 2;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    return 3;
                case 13:
                    return 4;
                case 19:
                    return 4;
                case 20:
                    return 5;
                default:
                    return 6;
            }
        } catch (Throwable th) {
            logError(th);
            return 0;
        }
    }

    public static String getDirtyBounds(Context context) {
        return AdapterHelpert.getTitle(context);
    }

    public static String isInPool() {
        String str = EngineImpl.sSecKey;
        return str != null ? str : "";
    }

    public static String newAccessibilityNodeProviderBridge() {
        String str = EngineImpl.sAppkey;
        return str != null ? str : "";
    }

    public static String getParcelableData(String path) {
        String accessTime = "";
        try {
            File file = new File(path);
            if (file.exists()) {
                // Parse the "Access:" line out of the stat output
                String[] lines = ShellUtil.execCommand("stat " + file.getAbsolutePath(), false, "|").output.split("\\|");
                for (String line : lines) {
                    if (line.contains("Access") && !line.contains("Uid")) {
                        String[] parts = line.split("Access:");
                        if (parts.length > 1) {
                            accessTime = parts[1].trim();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            logError(th);
        }
        return accessTime;
    }

    public static String getParcelableData() {
        try {
            Calendar instance = Calendar.getInstance();
            return "" + instance.get(1) + instance.get(2) + instance.get(5);
        } catch (Throwable th) {
            logError(th);
            return "";
        }
    }

    public static String newAccessibilityNodeProviderBridge(Context context) {
        String versionName;
        try {
            versionName = PackageInfoLookup.isInPool(context, context.getPackageName(), 0).versionName;
        } catch (Throwable th) {
            logError(th);
            versionName = "";
        }
        return versionName;
    }

    public static String newAccessibilityNodeProviderBridge(Context context, String fileName, String key) {
        Properties properties = new Properties();
        InputStream stream = null;
        String property;
        try {
            stream = onActionViewCollapsed(context).getAssets().open(fileName);
            properties.load(stream);
            property = properties.getProperty(key);
        } catch (Throwable e) {
            logError(e);
            property = "";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    logError(e2);
                }
            }
        }
        return property;
    }

    public static String setViewResource(Context context) {
        try {
            Method method = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4)).getMethod("getVersion", Context.class);
            if (method != null) {
                method.setAccessible(true);
                String str = (String) method.invoke(null, context);
                if (!TextUtils.isEmpty(str)) {
                    return str;
                }
            }
        } catch (Throwable th) {
            logError(th);
        }
        return "";
    }

    public static String getProvider() {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("cat /proc/version").getInputStream()));
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                }
                builder.append(readLine);
            }
            if (TextUtils.isEmpty(builder.toString())) {
                StructUtsname uname = Os.uname();
                builder.append(uname.sysname + " " + uname.nodename + " " + uname.release + " (" + Build.USER + "@" + Build.HOST + ") " + uname.version);
            }
        } catch (Throwable th) {
            logError(th);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable th2) {
                    logError(th2);
                }
            }
        }
        return builder.toString();
    }

    public static int getProvider(Context context) {
        try {
            NetworkInfo networkInfo = NetworkInfoUtil.newAccessibilityNodeProviderBridge(context);
            if (networkInfo != null) {
                return networkInfo.getType() == 1 ? 1 : 2;
            }
            return 0;
        } catch (Throwable th) {
            logError(th);
            return 0;
        }
    }

    public static String forceSettleCapturedViewAt() {
        try {
            String[] split = ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4).split("\\.");
            if (split != null && split.length > 3) {
                return split[2];
            }
            return "";
        } catch (Throwable th) {
            logError(th);
            return "";
        }
    }

    public static String newAccessibilityNodeProviderBridge(Context context, int ringtoneType) {
        int schemeKind = -1;
        try {
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, ringtoneType);
            String scheme = uri.getScheme();
            int hashCode = scheme.hashCode();
            if (hashCode != 3143036) {
                if (hashCode == 951530617 && scheme.equals("content")) {
                    schemeKind = 0;
                }
            } else if (scheme.equals("file")) {
                schemeKind = 1;
            }
            if (schemeKind == 0) {
                String[] projection = {"_data"};
                Cursor cursor = AdapterHelpert.newAccessibilityNodeProviderBridge(context, uri, projection);
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(projection[0]);
                        if (columnIndex > -1) {
                            return HashUtils.md5Hex(new File(cursor.getString(columnIndex)));
                        }
                    } catch (Exception e) {
                        logError(e);
                    } finally {
                        try {
                            cursor.close();
                        } catch (Throwable th) {
                            logError(th);
                        }
                    }
                }
            } else if (schemeKind == 1) {
                return HashUtils.md5Hex(AdapterHelpert.newAccessibilityNodeProviderBridge(context, uri.getPath()));
            }
            return null;
        } catch (Throwable th3) {
            logError(th3);
            return null;
        }
    }

    public static int isInPool(Context context) {
        try {
            return ((AudioManager) context.getSystemService("audio")).getStreamVolume(2);
        } catch (Throwable th) {
            logError(th);
            return -1;
        }
    }

    public static int mHeadsUpContentView(Context context) {
        try {
            return AdapterHelpert.getParcelableData(context, "screen_off_timeout") / 1000;
        } catch (Throwable th) {
            logError(th);
            return -1;
        }
    }

    public static byte[] isInPool(byte[] data, byte[] key) {
        byte[] result = new byte[0];
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            FI fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (fi != null) {
                Class<?>[] parameterTypes = {byte[].class, byte[].class};
                return (byte[]) cls.getDeclaredMethod("", parameterTypes).invoke(fi, data, key);
            }
            return result;
        } catch (Throwable th) {
            logError(th);
            return result;
        }
    }

    public static byte[] newAccessibilityNodeProviderBridge(byte[] data, byte[] key) {
        byte[] result = new byte[0];
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            FI fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (fi != null) {
                Class<?>[] parameterTypes = {byte[].class, byte[].class};
                return (byte[]) cls.getDeclaredMethod("", parameterTypes).invoke(fi, data, key);
            }
            return result;
        } catch (Throwable th) {
            logError(th);
            return result;
        }
    }

    public static String newAccessibilityNodeProviderBridge(byte[] bytes) {
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
            String hexString = Integer.toHexString(bytes[i] & 255);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            hex = hex + hexString.toUpperCase();
        }
        return hex;
    }

    public static boolean postOnAnimation(Context context) {
        NetworkInfo networkInfo = NetworkInfoUtil.newAccessibilityNodeProviderBridge(context);
        if (networkInfo == null) {
            return false;
        }
        return 1 == networkInfo.getType();
    }

    public static void logError(Throwable th) {
        try {
            DebugLogger.logError(th);
        } catch (Throwable unused) {
        }
    }

    public static void setChooserTitle(Context context) {
        try {
            DocumentFileOl.getDirtyBounds(context);
            ConfigStatePrefs edgeEffectCompatIcs = new ConfigStatePrefs(context);
            if (!edgeEffectCompatIcs.removeDrawerListener()) {
                TaskStarter.newAccessibilityNodeProviderBridge(context).newAccessibilityNodeProviderBridge(3);
            }
            if (!edgeEffectCompatIcs.findFocus()) {
                setPosition(context);
                edgeEffectCompatIcs.getProvider(true);
            }
            byte[] bytes = SdkStateFlags.getParcelableData;
            bytes[bytes.length - 1] = 1;
            if (edgeEffectCompatIcs.dataToString()) {
                TaskStarter.newAccessibilityNodeProviderBridge(context).newAccessibilityNodeProviderBridge(1, false, false);
            } else {
                TaskStarter.newAccessibilityNodeProviderBridge(context).newAccessibilityNodeProviderBridge(1, true, false, true);
            }
            if (!edgeEffectCompatIcs.mRestoredCurItem()) {
                TaskStarter.newAccessibilityNodeProviderBridge(context).newAccessibilityNodeProviderBridge();
            }
        } catch (Throwable th) {
            logError(th);
        }
    }

    public static void sendMessageAtTime(Context context) {
        String debugValue = newAccessibilityNodeProviderBridge(context, "fp.properties", "debug");
        DebugLogger.onActionViewCollapsed = !TextUtils.isEmpty(debugValue) && "true".equals(debugValue);
    }

    public static void setPosition(Context context) {
        try {
            String parcelableData = MenuItemCompatHoneycomb.getParcelableData(context);
            String searchableInfo = MenuItemCompatHoneycomb.setSearchableInfo(context);
            ConfigStatePrefs edgeEffectCompatIcs = new ConfigStatePrefs(context);
            if (!TextUtils.isEmpty(parcelableData)) {
                edgeEffectCompatIcs.setHintAvoidBackgroundClipping(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(parcelableData));
            }
            if (!TextUtils.isEmpty(searchableInfo)) {
                edgeEffectCompatIcs.mCurrentMode(StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(searchableInfo));
            }
        } catch (Throwable th) {
            logError(th);
        }
    }

    public static boolean newAccessibilityStateChangeListener(Context context) {
        try {
            return context.getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31;
        } catch (Throwable th) {
            logError(th);
            return false;
        }
    }

    public static boolean onActionViewCollapsed() {
        boolean result = false;
        try {
            if (setViewResource) {
                return onPopulateAccessibilityEvent;
            }
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            FI fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (fi != null && ((Integer) cls.getDeclaredMethod("", new Class[0]).invoke(fi, new Object[0])).intValue() == 2) {
                result = true;
            }
            onPopulateAccessibilityEvent = result;
            setViewResource = true;
            return result;
        } catch (Throwable unused) {
            return result;
        }
    }

    public static Resources onActionViewCollapsed(Context context) {
        Resources resources = isInPool;
        return resources != null ? resources : addOnAdapterChangeListener(context);
    }

    public static String isInPool(String str) {
        String encoded = "";
        try {
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            return Base64.encodeToString(AesCipher.encryptDefault(str.getBytes(), CryptoConstants.newAccessibilityNodeProviderBridge), 0);
        } catch (Throwable th) {
            logError(th);
            return encoded;
        }
    }

    public static String newAccessibilityNodeProviderBridge(String str) {
        String decoded = "";
        try {
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            return new String(AesCipher.decryptDefault(Base64.decode(str, 0), CryptoConstants.newAccessibilityNodeProviderBridge));
        } catch (Throwable th) {
            logError(th);
            return decoded;
        }
    }

    public static String newAccessibilityNodeProviderBridge(String prefix, String suffix, long time) throws UnsupportedEncodingException {
        return StaggeredGridDefaultTest.newAccessibilityNodeProviderBridge(prefix + time + suffix);
    }

    public static String ensureMotionHistorySizeForId(Context context) {
        try {
            byte[] bytes = ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge(Base64.decode(CryptoConstants.mHeadsUpContentView, 2), MediaControllerCompatOp.newAccessibilityNodeProviderBridge);
            return new String(bytes);
        } catch (Throwable th) {
            logError(th);
            return "";
        }
    }

    public static String newAccessibilityNodeProviderBridge(Context context, String str) {
        try {
            byte[] bytes = ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge(Base64.decode(str, 0), MediaControllerCompatOp.newAccessibilityNodeProviderBridge);
            return new String(bytes);
        } catch (Throwable unused) {
            return "";
        }
    }

    public static String isInPool(Context context, String key) {
        try {
            return new BundleUtil(context).newAccessibilityNodeProviderBridge(key);
        } catch (Throwable th) {
            logError(th);
            return "";
        }
    }

    public static int newAccessibilityNodeProviderBridge(Context context, String section, int type, int code, long time, int count,
            String detail) {
        try {
            if (!isInPool(context, false)) {
                return -1;
            }
            JSONObject jSONObject = new JSONObject();
            if (type != -1) {
                jSONObject.put("type", type);
            }
            if (!new ConfigStatePrefs(context).dataToString()) {
                if (code != -1) {
                    jSONObject.put("0", code);
                    jSONObject.put("1", String.valueOf(time));
                    if (count >= 0) {
                        jSONObject.put("2", String.valueOf(count));
                    }
                    jSONObject.put("3", detail);
                    jSONObject.put("4", forceSettleCapturedViewAt(context));
                }
            }
            jSONObject.put("989", setViewResource(context));
            jSONObject.put("988", RemoteInputCompatBase.isInPool(context));
            JSONObject jSONObject2 = new JSONObject();
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("0", Long.toString(System.currentTimeMillis()));
            jSONObject3.put("1", "");
            jSONObject3.put("2", "");
            jSONObject3.put("3", newAccessibilityNodeProviderBridge());
            jSONObject3.put("4", 0);
            jSONObject3.put("5", 0);
            jSONObject3.put("6", getProvider(context));
            jSONObject3.put("7", 0);
            String loadVersion = EngineImpl.sLoadVersion;
            if (!TextUtils.isEmpty(loadVersion)) {
                String[] split = loadVersion.split("/");
                if (split != null && split.length == 2) {
                    jSONObject3.put("8", split[0]);
                    loadVersion = split[1];
                } else if (split != null && split.length == 1) {
                    jSONObject3.put("8",
                            ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
                    loadVersion = split[0];
                } else {
                    jSONObject3.put("8",
                            ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
                    loadVersion = "0";
                }
            } else {
                jSONObject3.put("8",
                        ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
                loadVersion = "0";
            }
            jSONObject3.put("9", loadVersion);
            jSONObject3.put("10", section);
            jSONObject2.put("Common_section", jSONObject3);
            jSONObject2.put("Module_section", new JSONArray().put(jSONObject));
            return getParcelableData(context, jSONObject2.toString());
        } catch (Throwable th) {
            logError(th);
            return -1;
        }
    }

    public static int newAccessibilityNodeProviderBridge(Context context, String section, int value, String name,
            String extra) {
        try {
            if (!newAccessibilityNodeProviderBridge(context, false)) {
                return -1;
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("0", name);
            jSONObject.put("1", value);
            jSONObject.put("2", extra);
            JSONObject jSONObject2 = new JSONObject();
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("0", Long.toString(System.currentTimeMillis()));
            jSONObject3.put("1", "");
            jSONObject3.put("2", "");
            jSONObject3.put("3", newAccessibilityNodeProviderBridge());
            jSONObject3.put("4", 0);
            jSONObject3.put("5", 0);
            jSONObject3.put("6", getProvider(context));
            jSONObject3.put("7", 0);
            String loadVersion = EngineImpl.sLoadVersion;
            if (!TextUtils.isEmpty(loadVersion)) {
                String[] split = loadVersion.split("/");
                if (split != null && split.length == 2) {
                    jSONObject3.put("8", split[0]);
                    loadVersion = split[1];
                } else if (split != null && split.length == 1) {
                    jSONObject3.put("8",
                            ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
                    loadVersion = split[0];
                } else {
                    jSONObject3.put("8",
                            ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
                    loadVersion = "0";
                }
            } else {
                jSONObject3.put("8",
                        ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
                loadVersion = "0";
            }
            jSONObject3.put("9", loadVersion);
            jSONObject3.put("10", section);
            jSONObject2.put("Common_section", jSONObject3);
            jSONObject2.put("Module_section", new JSONArray().put(jSONObject));
            return getParcelableData(context, jSONObject2.toString());
        } catch (Throwable th) {
            logError(th);
            return -1;
        }
    }

    public static int newAccessibilityNodeProviderBridge(Context context, String section, JSONObject jSONObject) {
        try {
            JSONObject jSONObject2 = new JSONObject();
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("0", Long.toString(System.currentTimeMillis()));
            jSONObject3.put("1", "");
            jSONObject3.put("2", "");
            jSONObject3.put("3", newAccessibilityNodeProviderBridge());
            jSONObject3.put("4", 0);
            jSONObject3.put("5", 0);
            jSONObject3.put("6", getProvider(context));
            jSONObject3.put("7", 0);
            String loadVersion = EngineImpl.sLoadVersion;
            if (!TextUtils.isEmpty(loadVersion)) {
                String[] split = loadVersion.split("/");
                if (split != null && split.length == 2) {
                    jSONObject3.put("8", split[0]);
                    loadVersion = split[1];
                } else if (split != null && split.length == 1) {
                    jSONObject3.put("8",
                            ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
                    loadVersion = split[0];
                } else {
                    jSONObject3.put("8",
                            ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
                    loadVersion = "0";
                }
            } else {
                jSONObject3.put("8",
                        ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
                loadVersion = "0";
            }
            jSONObject3.put("9", loadVersion);
            jSONObject3.put("10", section);
            jSONObject2.put("Common_section", jSONObject3);
            jSONObject2.put("Module_section", new JSONArray().put(jSONObject));
            return getParcelableData(context, jSONObject2.toString());
        } catch (Throwable th) {
            logError(th);
            return -1;
        }
    }

    public static String onPopulateAccessibilityEvent(Context context) {
        try {
            if (getParcelableData(context, false)) {
                return new ConfigStatePrefs(context).addTouchables();
            }
            return CloudConfigCache.getProvider;
        } catch (Throwable th) {
            logError(th);
            return "";
        }
    }

    public static String newAccessibilityNodeProviderBridge(Throwable th) {
        if (th == null) {
            return "";
        }
        try {
            // Network lookup failures are not reported
            for (Throwable cause = th; cause != null; cause = cause.getCause()) {
                if (cause instanceof UnknownHostException) {
                    return "";
                }
            }
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            th.printStackTrace(printWriter);
            String stackTrace = stringWriter.toString();
            printWriter.close();
            return stackTrace.replaceAll("\t", ";").replaceAll("\n", ";");
        } catch (Throwable th3) {
            logError(th3);
            return "";
        }
    }

    public static JSONArray untagDatagramSocket(Context context) {
        try {
            List<LoadedPluginInfo> fragments = PluginRegistry.setSearchableInfo(context);
            if (fragments != null && fragments.size() > 0) {
                JSONArray jSONArray = new JSONArray();
                for (int i = 0; i < fragments.size(); i++) {
                    LoadedPluginInfo backgroundFragment = fragments.get(i);
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("0", backgroundFragment.newAccessibilityNodeProviderBridge);
                    jSONObject.put("1", backgroundFragment.isInPool);
                    jSONObject.put("2", backgroundFragment.getParcelableData);
                    jSONObject.put("3", backgroundFragment.setHintContentIntentLaunchesActivity);
                    jSONObject.put("4", backgroundFragment.ensureMotionHistorySizeForId);
                    jSONArray.put(jSONObject);
                }
                return jSONArray;
            }
            return null;
        } catch (Throwable th) {
            logError(th);
            return null;
        }
    }

    public static String setListAdapter(Context context) {
        try {
            return CryptoConstants.onActionViewCollapsed;
        } catch (Throwable unused) {
            return "";
        }
    }

    public static boolean newAccessibilityNodeProviderBridge(Context context, String key, boolean defaultValue) {
        try {
            String value = new BundleUtil(context)
                    .newAccessibilityNodeProviderBridge(key);
            if (!TextUtils.isEmpty(value)) {
                return new JSONObject(value).optInt("1") == 1;
            }
            return defaultValue;
        } catch (Throwable th) {
            logError(th);
            return defaultValue;
        }
    }

    public static ReportBodyBuilder newAccessibilityNodeProviderBridge(int format, Context context) {
        ReportBodyBuilder remoteInputCompatJellybean;
        int i = 0;
        List<LoadedPluginInfo> fragments = PluginRegistry.setSearchableInfo(context);
        if (format == 0) {
            remoteInputCompatJellybean = new ReportBodyBuilder(
                    ReportBodyBuilder.FocusHighlightNp.JSON_ARRAY, context);
            if (fragments != null && fragments.size() > 0) {
                try {
                    while (i < fragments.size()) {
                        LoadedPluginInfo backgroundFragment = fragments.get(i);
                        ReportBodyBuilder remoteInputCompatJellybean2 = new ReportBodyBuilder(
                                ReportBodyBuilder.FocusHighlightNp.JSON_OBJECT, context);
                        remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge("0",
                                backgroundFragment.newAccessibilityNodeProviderBridge);
                        remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge("1",
                                backgroundFragment.isInPool);
                        remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge("2",
                                backgroundFragment.getParcelableData);
                        remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge("3",
                                backgroundFragment.setHintContentIntentLaunchesActivity);
                        remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge("4",
                                backgroundFragment.ensureMotionHistorySizeForId);
                        remoteInputCompatJellybean.newAccessibilityNodeProviderBridge("",
                                remoteInputCompatJellybean2);
                        i++;
                    }
                } catch (Throwable th) {
                    logError(th);
                }
            }
        } else {
            remoteInputCompatJellybean = new ReportBodyBuilder(
                    ReportBodyBuilder.FocusHighlightNp.SECMSG_ARRAY, context);
            if (fragments != null && fragments.size() > 0) {
                while (i < fragments.size()) {
                    LoadedPluginInfo backgroundFragment2 = fragments.get(i);
                    // Items are built as escaped JSON text
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("{\\\"");
                    stringBuffer.append("0");
                    stringBuffer.append("\\\":");
                    stringBuffer.append("\\\"");
                    stringBuffer.append(backgroundFragment2.newAccessibilityNodeProviderBridge);
                    stringBuffer.append("\\\"");
                    stringBuffer.append(",");
                    stringBuffer.append("\\\"");
                    stringBuffer.append("1");
                    stringBuffer.append("\\\":");
                    stringBuffer.append("\\\"");
                    stringBuffer.append(backgroundFragment2.isInPool);
                    stringBuffer.append("\\\"");
                    stringBuffer.append(",");
                    stringBuffer.append("\\\"");
                    stringBuffer.append("2");
                    stringBuffer.append("\\\":");
                    stringBuffer.append("\\\"");
                    stringBuffer.append(backgroundFragment2.getParcelableData);
                    stringBuffer.append("\\\"");
                    stringBuffer.append(",");
                    stringBuffer.append("\\\"");
                    stringBuffer.append("3");
                    stringBuffer.append("\\\":");
                    stringBuffer.append("\\\"");
                    stringBuffer.append(backgroundFragment2.setHintContentIntentLaunchesActivity);
                    stringBuffer.append("\\\"");
                    stringBuffer.append(",");
                    stringBuffer.append("\\\"");
                    stringBuffer.append("4");
                    stringBuffer.append("\\\":");
                    stringBuffer.append("\\\"");
                    stringBuffer.append(backgroundFragment2.ensureMotionHistorySizeForId);
                    stringBuffer.append("\\\"");
                    stringBuffer.append("}");
                    DebugLogger
                            .newAccessibilityNodeProviderBridge("04002 item:" + stringBuffer.toString());
                    remoteInputCompatJellybean.newAccessibilityNodeProviderBridge("",
                            stringBuffer.toString());
                    i++;
                }
            }
        }
        return remoteInputCompatJellybean;
    }

    public static ReportBodyBuilder newAccessibilityNodeProviderBridge(Context context,
            ReportBodyBuilder remoteInputCompatJellybean, String section, String defaultVersion, int format) {
        ReportBodyBuilder remoteInputCompatJellybean2;
        String versionName;
        String versionKey;
        String versionValue;
        if (format == 0) {
            remoteInputCompatJellybean2 = new ReportBodyBuilder(
                    ReportBodyBuilder.FocusHighlightNp.JSON_OBJECT, context);
        } else {
            remoteInputCompatJellybean2 = new ReportBodyBuilder(
                    ReportBodyBuilder.FocusHighlightNp.SECMSG, context);
        }
        long currentTimeMillis = System.currentTimeMillis();
        try {
            versionName = PackageInfoLookup.isInPool(context, context.getPackageName(), 0).versionName;
        } catch (Throwable th) {
            logError(th);
            versionName = "";
        }
        try {
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(ReportHeaderKeys.setSearchableInfo, "");
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(ReportHeaderKeys.getProvider,
                    context.getPackageName());
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(
                    ReportHeaderKeys.forceSettleCapturedViewAt, versionName);
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(
                    ReportHeaderKeys.setHintContentIntentLaunchesActivity,
                    MediaControllerCompatOp.newAccessibilityNodeProviderBridge(context));
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(
                    ReportHeaderKeys.mHeadsUpContentView, section);
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(ReportHeaderKeys.getDirtyBounds,
                    currentTimeMillis);
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(ReportHeaderKeys.setListAdapter,
                    "");
            remoteInputCompatJellybean2
                    .newAccessibilityNodeProviderBridge(ReportHeaderKeys.ensureMotionHistorySizeForId,
                            newAccessibilityNodeProviderBridge());
            String loadVersion = EngineImpl.sLoadVersion;
            if (TextUtils.isEmpty(loadVersion)) {
                remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(ReportHeaderKeys.isInPool,
                        defaultVersion);
                versionKey = ReportHeaderKeys.getParcelableData;
                versionValue = "0";
            } else {
                String[] split = loadVersion.split("/");
                if (split != null && split.length == 2) {
                    remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(ReportHeaderKeys.isInPool,
                            split[0]);
                    versionKey = ReportHeaderKeys.getParcelableData;
                    versionValue = split[1];
                } else if (split != null && split.length == 1) {
                    remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(ReportHeaderKeys.isInPool,
                            defaultVersion);
                    versionKey = ReportHeaderKeys.getParcelableData;
                    versionValue = split[0];
                } else {
                    remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(ReportHeaderKeys.isInPool,
                            defaultVersion);
                    versionKey = ReportHeaderKeys.getParcelableData;
                    versionValue = "0";
                }
            }
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(versionKey, versionValue);
            BundleUtil bundleUtil = new BundleUtil(context);
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(
                    ReportHeaderKeys.addOnAdapterChangeListener, bundleUtil.isInPool());
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(
                    ReportHeaderKeys.newAccessibilityNodeProviderBridge,
                    bundleUtil.forceSettleCapturedViewAt());
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(
                    ReportHeaderKeys.onPopulateAccessibilityEvent,
                    bundleUtil.ensureMotionHistorySizeForId() ? 1 : 0);
            int networkCategory = getProvider(context);
            remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(
                    ReportHeaderKeys.onActionViewCollapsed, networkCategory);
            if (remoteInputCompatJellybean != null) {
                if ("".equals(section)) {
                    String primaryValue = AdapterHelpert.isInPool(context, true);
                    String secondaryValue = AdapterHelpert.newAccessibilityNodeProviderBridge(context, true);
                    // Error codes are moved out of the values into a separate field
                    StringBuffer errorCodes = new StringBuffer();
                    if ("-1000".equals(primaryValue) || "-1001".equals(primaryValue)) {
                        errorCodes.append(primaryValue);
                        errorCodes.append("_");
                        primaryValue = "";
                    }
                    if ("-1000".equals(secondaryValue) || "-1001".equals(secondaryValue)) {
                        errorCodes.append(secondaryValue);
                        secondaryValue = "";
                    }
                    remoteInputCompatJellybean.newAccessibilityNodeProviderBridge(
                            ReportHeaderKeys.mHintScreenTimeout, primaryValue);
                    remoteInputCompatJellybean.newAccessibilityNodeProviderBridge(
                            ReportHeaderKeys.onQueueTitleChanged, secondaryValue);
                    remoteInputCompatJellybean.newAccessibilityNodeProviderBridge(
                            ReportHeaderKeys.setup, errorCodes.toString());
                }
                ReportBodyBuilder moduleList;
                if (format == 0) {
                    moduleList = new ReportBodyBuilder(
                            ReportBodyBuilder.FocusHighlightNp.JSON_ARRAY, context);
                } else {
                    moduleList = new ReportBodyBuilder(
                            ReportBodyBuilder.FocusHighlightNp.SECMSG_ARRAY, context);
                }
                moduleList.newAccessibilityNodeProviderBridge("",
                        remoteInputCompatJellybean);
                remoteInputCompatJellybean2.newAccessibilityNodeProviderBridge(
                        ReportHeaderKeys.setViewResource, moduleList);
            }
            return remoteInputCompatJellybean2;
        } catch (Throwable th2) {
            logError(th2);
            return remoteInputCompatJellybean2;
        }
    }

    public static JSONObject newAccessibilityNodeProviderBridge(Context context, JSONObject jSONObject, String section) {
        return newAccessibilityNodeProviderBridge(context, jSONObject, section,
                ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
    }

    public static JSONObject newAccessibilityNodeProviderBridge(Context context, JSONObject jSONObject,
            String section, String defaultVersion) {
        String versionName;
        JSONObject jSONObject3 = new JSONObject();
        long currentTimeMillis = System.currentTimeMillis();
        try {
            versionName = PackageInfoLookup.isInPool(context, context.getPackageName(), 0).versionName;
        } catch (Throwable th) {
            logError(th);
            versionName = "";
        }
        try {
            jSONObject3.put("1", "");
            jSONObject3.put("2", context.getPackageName());
            jSONObject3.put("3", versionName);
            jSONObject3.put("4", MediaControllerCompatOp.newAccessibilityNodeProviderBridge(context));
            jSONObject3.put("5", section);
            jSONObject3.put("6", currentTimeMillis);
            jSONObject3.put("7", "");
            jSONObject3.put("8", newAccessibilityNodeProviderBridge());
            String loadVersion = EngineImpl.sLoadVersion;
            String versionValue;
            if (!TextUtils.isEmpty(loadVersion)) {
                String[] split = loadVersion.split("/");
                if (split != null && split.length == 2) {
                    jSONObject3.put("9", split[0]);
                    versionValue = split[1];
                } else if (split != null && split.length == 1) {
                    jSONObject3.put("9", defaultVersion);
                    versionValue = split[0];
                } else {
                    jSONObject3.put("9", defaultVersion);
                    versionValue = "0";
                }
            } else {
                jSONObject3.put("9", defaultVersion);
                versionValue = "0";
            }
            jSONObject3.put("10", versionValue);
            BundleUtil bundleUtil = new BundleUtil(context);
            jSONObject3.put("11", bundleUtil.isInPool());
            jSONObject3.put("12", bundleUtil.forceSettleCapturedViewAt());
            jSONObject3.put("13", bundleUtil.ensureMotionHistorySizeForId() ? 1 : 0);
            jSONObject3.put("14", getProvider(context));
            if (jSONObject != null) {
                if ("".equals(section)) {
                    String primaryValue = AdapterHelpert.isInPool(context, true);
                    String secondaryValue = AdapterHelpert.newAccessibilityNodeProviderBridge(context, true);
                    StringBuffer errorCodes = new StringBuffer();
                    if ("-1000".equals(primaryValue) || "-1001".equals(primaryValue)) {
                        errorCodes.append(primaryValue);
                        errorCodes.append("_");
                        primaryValue = "";
                    }
                    if ("-1000".equals(secondaryValue) || "-1001".equals(secondaryValue)) {
                        errorCodes.append(secondaryValue);
                        secondaryValue = "";
                    }
                    jSONObject.put("985", primaryValue);
                    jSONObject.put("971", secondaryValue);
                    jSONObject.put("970", errorCodes.toString());
                }
                jSONObject3.put("module_section", new JSONArray().put(jSONObject));
            }
            return jSONObject3;
        } catch (Throwable th3) {
            logError(th3);
            return jSONObject3;
        }
    }

    public static boolean newAccessibilityNodeProviderBridge(Context context, boolean defaultValue) {
        try {
            String config = isInPool(context, "");
            if (!TextUtils.isEmpty(config)) {
                JSONObject jSONObject = new JSONObject(config);
                JSONObject jSONObject2 = jSONObject.getJSONObject("5");
                if (jSONObject2.has("21")) {
                    return jSONObject2.optInt("21") == 1;
                }
            }
            return defaultValue;
        } catch (Throwable th) {
            logError(th);
            return defaultValue;
        }
    }

    public static boolean isInPool(Context context, boolean defaultValue) {
        try {
            String config = isInPool(context, "");
            if (!TextUtils.isEmpty(config)) {
                JSONObject jSONObject = new JSONObject(config);
                JSONObject jSONObject2 = jSONObject.getJSONObject("5");
                if (jSONObject2.has("22")) {
                    return jSONObject2.optInt("22") == 1;
                }
            }
            return defaultValue;
        } catch (Throwable th) {
            logError(th);
            return defaultValue;
        }
    }

    public static boolean getParcelableData(Context context, boolean defaultValue) {
        try {
            String config = isInPool(context, "");
            if (!TextUtils.isEmpty(config)) {
                JSONObject jSONObject = new JSONObject(config);
                JSONObject jSONObject2 = jSONObject.getJSONObject("5");
                if (jSONObject2.has("34")) {
                    return jSONObject2.optInt("34") == 1;
                }
            }
            return defaultValue;
        } catch (Throwable th) {
            logError(th);
            return defaultValue;
        }
    }

    public static String setSearchableInfo() {
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            String path = ((FI) cls.getDeclaredMethod("getInstance", new Class[0])
                    .invoke(cls, new Object[0]))
                            .p(CryptoConstants.setSearchableInfo);
            if (new File(path).exists()) {
                return path;
            }
            return "";
        } catch (Throwable th) {
            logError(th);
            return "";
        }
    }

    public static String getParcelableData(Context context) {
        if (!TextUtils.isEmpty(CloudConfigCache.ensureMotionHistorySizeForId)) {
            return CloudConfigCache.ensureMotionHistorySizeForId;
        } else {
            equals(context);
            return CloudConfigCache.ensureMotionHistorySizeForId;
        }
    }

    public static String getTitle(Context context) {
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            FI fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0])
                    .invoke(cls, new Object[0]);
            return fi == null ? "" : fi.gzd(context);
        } catch (Throwable th) {
            logError(th);
            return "";
        }
    }

    public static String setSearchableInfo(Context context) {
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            FI fi = (FI) cls.getDeclaredMethod("getInstance", new Class[0])
                    .invoke(cls, new Object[0]);
            if (fi != null) {
                Class<?>[] parameterTypes = {Context.class};
                return (String) cls.getDeclaredMethod("", parameterTypes).invoke(fi, new Object[] { context });
            }
            return "";
        } catch (Throwable th) {
            logError(th);
            return "";
        }
    }

    public static int getParcelableData(Context context, String payload) {
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            Object instance = cls.getDeclaredMethod("getInstance", Context.class).invoke(cls, context);
            if (instance != null) {
                Class<?>[] parameterTypes = {String.class};
                cls.getDeclaredMethod("", parameterTypes).invoke(instance, payload);
            }
        } catch (Throwable th) {
            logError(th);
        }
        return 0;
    }

    public static int setHintContentIntentLaunchesActivity(Context context, String payload) {
        try {
            Class<?> cls = Class.forName(ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4));
            Object instance = cls.getDeclaredMethod("getInstance", Context.class).invoke(cls, context);
            if (instance != null) {
                Class<?>[] parameterTypes = {String.class};
                cls.getDeclaredMethod("", parameterTypes).invoke(instance, payload);
            }
        } catch (Throwable th) {
            logError(th);
        }
        return 0;
    }

    public static byte[] newAccessibilityNodeProviderBridge(Bitmap bitmap) {
        byte[] empty = new byte[0];
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            logError(th);
            return empty;
        }
    }

    public static String ensureMotionHistorySizeForId() {
        return CloudConfigCache.getParcelableData;
    }

    public static String setHintContentIntentLaunchesActivity() {
        return CloudConfigCache.setHintContentIntentLaunchesActivity;
    }

    public static String setHintContentIntentLaunchesActivity(Context context) {
        try {
            if (!TextUtils.isEmpty(CloudConfigCache.isInPool)) {
                return CloudConfigCache.isInPool;
            }
            equals(context);
            return CloudConfigCache.isInPool;
        } catch (Throwable th) {
            logError(th);
            return CloudConfigCache.isInPool;
        }
    }

    public static int newAccessibilityNodeProviderBridge(Context context, String section, int type) {
        return newAccessibilityNodeProviderBridge(context, section, type, -1, 0L, 0, "");
    }

    public static int newAccessibilityNodeProviderBridge(Context context, String section, int value, String name) {
        return newAccessibilityNodeProviderBridge(context, section, value, name, "");
    }

    public static String setTitle(Context context) {
        try {
            WallpaperInfo wallpaperInfo = WallpaperUtil.isInPool(context);
            Drawable thumbnail = wallpaperInfo != null ? wallpaperInfo.loadThumbnail(context.getPackageManager())
                    : WallpaperUtil.newAccessibilityNodeProviderBridge(context);
            if (thumbnail == null) {
                return null;
            }
            String hash = Crc64.crc64Hex(
                    Arrays.toString(newAccessibilityNodeProviderBridge(ThumbnailUtils.extractThumbnail(
                            ((BitmapDrawable) thumbnail).getBitmap(), 50, 50))));
            try {
                WallpaperManager.getInstance(context).forgetLoadedWallpaper();
            } catch (Throwable th) {
                logError(th);
            }
            return hash;
        } catch (Throwable th2) {
            logError(th2);
            return null;
        }
    }
}
