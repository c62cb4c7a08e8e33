package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.haotian.ac.FI;

import java.io.File;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class SdkHelper {
    public static final int TARGET_STATE = 2;
    public static final int STATE_DISABLED = 1;
    public static boolean initialized;
    public static boolean cachedResult;

    public static JSONObject certificateToJson(X509Certificate cert) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("1", cert.getNotBefore().toString());
            jsonObject.put("2", cert.getNotAfter().toString());
            jsonObject.put("3", cert.getSubjectDN().toString());

            PublicKey publicKey = cert.getPublicKey();
            byte[] encoded = publicKey.getEncoded();
            if (encoded != null) {
                String data = Base64.encodeToString(encoded, 0);
                jsonObject.put("4", StringCodec.encode((data.replace("\n","")).replace("\r",""))
                );
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return jsonObject;
    }

    // Collects certificates from the Android CA store, filtered by the "3", "4" and "5" flags.
    public static JSONArray collectCertificates(Context context) {
        JSONArray jsonArray = new JSONArray();
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            if (null != keyStore) {
                keyStore.load(null, null);
                Enumeration aliases = keyStore.aliases();
                while (aliases.hasMoreElements()) {
                    String alias = (String) aliases.nextElement();
                    X509Certificate cert = (X509Certificate) keyStore.getCertificate(alias);
                    if (CommonUtils.isCollectEnabled(context, "", "3", false)) {
                        String issuerName = cert.getIssuerDN().getName();

                        if (issuerName.contains("system")) {
                            JSONObject jsonObj = certificateToJson(cert);
                            jsonArray.put(jsonObj);
                        }
                    }
                    if (CommonUtils.isCollectEnabled(context, "", "4", false)) {
                        String s2 = cert.getIssuerDN().getName();
                        if (s2.contains("user")) {
                            JSONObject jsonObj = certificateToJson(cert);
                            jsonArray.put(jsonObj);
                        }
                    }
                    boolean otherEnabled = CommonUtils.isCollectEnabled(context,"","5",false);
                    String s2 = cert.getIssuerDN().getName();
                    if (otherEnabled && !(s2.contains("user")) && !(s2.contains("system"))) {
                        JSONObject jsonObj = certificateToJson(cert);
                        jsonArray.put(jsonObj);
                    }

                }
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return jsonArray;
    }

    public static long sizeOf(File file) {
        try {
            if (file.isFile())
                return file.length();
            File[] fileArray = file.listFiles();
            long fileSize = 0;
            if (fileArray != null && fileArray.length > 0) {
                int len = fileArray.length;
                for (int i = 0; i < len; i++) {
                    fileSize += sizeOf(fileArray[i]);
                }
            }
            return fileSize;
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return 0;
    }

    public static long countFiles(File file) {
        try {
            if (file.isFile())
                return 1;
            File[] fileArray = file.listFiles();
            long fileSize = 0;
            if (fileArray != null && fileArray.length > 0) {
                int len = fileArray.length;
                for (int i = 0; i < len; i++) {
                    fileSize += countFiles(fileArray[i]);
                }
            }
            return fileSize;
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e  );
        }
        return 0;
    }

    // Recursively deletes a folder, skipping paths that contain either key.
    public static void deleteFiles(String fileFolderPathName, String key, String dirKey) {
        try {
            if (TextUtils.isEmpty(fileFolderPathName)) {
                return;
            }
            if (!TextUtils.isEmpty(key)) {
                if (fileFolderPathName.contains(key)) {
                    return;
                }

            }
            if (!TextUtils.isEmpty(dirKey)) {
                if (fileFolderPathName.contains(dirKey)) {
                    return;
                }

            }
            File fileFolder = new File(fileFolderPathName);
            if (!fileFolder.exists()) {
                return;
            }

            File[] files = fileFolder.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteFiles(file.getAbsolutePath(), key, dirKey);
                    } else {
                        boolean deletedFile = file.delete();
                        LogUtil.log(file.getAbsolutePath() + "" + deletedFile);
                    }
                }
            }

            boolean deletedFolder = fileFolder.delete();
            LogUtil.log(fileFolder.getAbsolutePath() + "" + deletedFolder);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

    public static String loadInfo(Context context) {
        try {
            Class<?> cls = Class.forName(CryptoUtil.decodeString("", 4));
            FI receiver = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            return receiver != null ? (String) cls.getDeclaredMethod("", Context.class).invoke(receiver, context) : "";
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    public static String loadInfoFallback(Context context) {
        try {
            Class<?> cls = Class.forName(CryptoUtil.decodeString("", 4));
            FI receiver = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            return receiver != null ? (String) cls.getDeclaredMethod("", Context.class).invoke(receiver, context) : "";
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    // Calls into the plugin instance through reflection; returns -1 when it is unavailable.
    public static int process(File input, File output, byte[] key) {
        try {
            Class<?> cls = Class.forName(CryptoUtil.decodeString("", 4));
            FI receiver = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (receiver != null) {
                return (Integer) cls.getDeclaredMethod("",
                        File.class, File.class, byte[].class)
                        .invoke(receiver, input, output, key);
            }
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return -1;
    }

    public static String getVersionName() {
        try {
            Class<?> cls = Class.forName(CryptoUtil.decodeString("", 4));
            Field field = cls.getDeclaredField("VERSION_NAME");
            field.setAccessible(true);
            return (String) field.get(null);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return "";
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            Class<?> cls = Class.forName(CryptoUtil.decodeString("", 4));
            FI receiver = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            return receiver != null ?
                    (byte[]) cls.getDeclaredMethod("", byte[].class, byte[].class)
                            .invoke(receiver, data, key) :
                    new byte[0];
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return new byte[0];
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        try {
            Class<?> cls = Class.forName(CryptoUtil.decodeString("", 4));
            FI receiver = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            return receiver != null ?
                    (byte[]) cls.getDeclaredMethod("", byte[].class, byte[].class)
                            .invoke(receiver, data, key) :
                    new byte[0];
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return new byte[0];
    }

    public static void setPluginInfo() {
        try {
            Class<?> cls = Class.forName(CryptoUtil.decodeString("", 4));
            FI receiver = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (receiver != null) {
                cls.getDeclaredMethod("",
                        int.class, String.class)
                        .invoke(receiver, PluginInfo.staticKey, PluginInfo.staticValue);
            }
            LogUtil.log("setStaticPluginInfo done ");
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

    // The result is cached only after a successful query.
    public static boolean isTargetState() {
        boolean result = false;
        try {
            if (initialized) {
                return cachedResult;
            }
            Class<?> cls = Class.forName(CryptoUtil.decodeString("", 4));
            FI receiver = (FI) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(cls, new Object[0]);
            if (receiver != null) {
                int state = (Integer) cls.getDeclaredMethod("", new Class[0])
                        .invoke(receiver);
                result = (state == TARGET_STATE);
            }
            cachedResult = result;
            initialized = true;
        } catch (Throwable ignored) {
        }
        return result;
    }

    public static boolean isFlagEnabled(Context context, boolean defaultValue) {
        try {
            return CommonUtils.isCollectEnabled(context, "", "21", defaultValue);
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
        return defaultValue;
    }

    public static String resolve(String requestedPackageName) {
        return "";
    }

    // Picks one of the stored encoded values at random and decrypts it.
    public static String pickKey() {
        String str = "";
        try {
            Random random = new Random();
            int ran = random.nextInt(10);
            if (ran < 4) {
                str = "";
            } else if (ran < 8) {
                str = "";
            } else {
                str = "";
            }

            byte[] b = Base64.decode(str, 0);
            str = new String(CryptoUtil.decrypt(b, CryptoKeys.defaultKey));
        } catch (Throwable e) {
                CommonUtil.handleThrowable(e);
        }
        return str;
    }


    public static void report(Context context, int rowId, String key) {
        reportDetail(context, rowId, key, "");
    }

    public static void reportCount(Context context,
                               int rowId, String key, int value) {
        try {
            JSONObject data = new JSONObject();
            data.put("1", String.valueOf(rowId));
            data.put("7", key);
            data.put("8", String.valueOf(value));
            ReportInfo info = new ReportInfo();
            JSONArray array = new JSONArray();
            array.put(data);
            CommonUtil.upload(context,info, array , "");
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

    public static void reportDetail(Context context, int rowId,
                               String key,
                               String value) {
        try {
            if (!isFlagEnabled(context, false)) {
                return;
            }
            JSONObject data = new JSONObject();
            data.put("0", key);
            data.put("1", rowId);
            data.put("2", value);
            JSONArray array = new JSONArray();
            array.put(data);
            JSONArray payload = new JSONArray();
            payload.put(data);
            ViewCompatICS.sendModuleReport(context,payload,"");
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }

    public static synchronized void uploadAsync(Context context,
                              ReportOptions extra,
                              String eventType,
                              String message,
                              long... data) {

    }
}
