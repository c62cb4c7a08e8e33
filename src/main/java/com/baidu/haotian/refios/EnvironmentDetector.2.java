package com.baidu.haotian.refios;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.haotian.x0.jni.EngineProxy;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentDetector {
  public static void reportInfo(final Context context, final JSONObject jSONObject) {
    try {
      final InfoUploader imgColCacheBase = new InfoUploader(context, null);
   byte[] bytes=TraceFlags.uploadTrace;
    bytes[bytes.length-1]=1;
      final int scIMGCol = imgColCacheBase.upload(jSONObject.toString());
      if (scIMGCol == 1) {
        new LocalStore(context).remove(true);
      }
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }



  public static void collectFingerprint(final Context context, final JSONObject jSONObject) {
    try {
      jSONObject.put("76", Build.FINGERPRINT);
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }

  public static void collectRecordInfo(final Context context, final JSONObject jSONObject) {
    try {
      jSONObject.put("80", RecordCollector.collect(context).toString());
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }

  public static String buildWifiList(final Context context) {
    try {
      final List<ScanResult> scanResults = WifiInfoProvider.getInstance(context).getScanResults();
      String connectedBssid;
      ConnectedWifi connectedWifi = WifiInfoProvider.getInstance(context).getConnectedWifi();
      if (connectedWifi != null) {
        connectedBssid = connectedWifi.bssid;
        if (connectedBssid != null) {
          connectedBssid = connectedBssid.replace("\"", "");
        }
      } else {
        connectedWifi = new ConnectedWifi();
        connectedBssid = null;
      }
      final JSONArray jSONArray = new JSONArray();
      if (scanResults != null && scanResults.size() != 0) {
        final int size = scanResults.size();
        for (int i = 0; i < size; ++i) {
          try {
            final JSONObject jSONObject = new JSONObject();
            // the connected network gets its full details, every other one only signal and frequency
            if (!TextUtils.isEmpty(connectedBssid) && scanResults.get(i).BSSID.equals(connectedBssid)) {
              jSONObject.put("0", scanResults.get(i).SSID);
              jSONObject.put("1", scanResults.get(i).BSSID);
              jSONObject.put("2", "1");
              jSONObject.put("3", "");
              jSONObject.put("4", Integer.toString(connectedWifi.attr4));
              jSONObject.put("5", connectedWifi.attr5);
              jSONObject.put("6", connectedWifi.attr6);
              jSONObject.put("7", connectedWifi.signal);
              jSONObject.put("8", Integer.toString(connectedWifi.attr8));
              jSONObject.put("9", Integer.toString(connectedWifi.frequency));
              jSONObject.put("10", Integer.toString(connectedWifi.attr10));
              jSONObject.put("11", connectedWifi.attr11);
              jSONObject.put("12", connectedWifi.attr12);
              jSONObject.put("13", Integer.toString(connectedWifi.attr13));
              jSONObject.put("14", Integer.toString(connectedWifi.attr14));
              jSONObject.put("15", Integer.toString(connectedWifi.attr15));
            } else {
              jSONObject.put("2", "0");
              jSONObject.put("0", scanResults.get(i).SSID);
              jSONObject.put("1", scanResults.get(i).BSSID);
              jSONObject.put("3", "");
              jSONObject.put("4", " ");
              jSONObject.put("5", " ");
              jSONObject.put("6", " ");
              jSONObject.put("7", Integer.toString(-96 - scanResults.get(i).level));
              jSONObject.put("8", " ");
              jSONObject.put("9", Integer.toString(scanResults.get(i).frequency));
              jSONObject.put("10", " ");
              jSONObject.put("11", " ");
              jSONObject.put("12", " ");
              jSONObject.put("13", " ");
              jSONObject.put("14", " ");
              jSONObject.put("15", " ");
            }
            jSONArray.put(jSONObject);
          } catch (final Throwable th) {
            CommonUtils.handleThrowable(th);
          }
        }
      }
      return jSONArray.toString();
    } catch (final Throwable th2) {
      CommonUtils.handleThrowable(th2);
      return "";
    }
  }



  public static void collectDomainInfo(final Context context, final JSONObject jSONObject) {
    try {
      if (CommonUtils.isCollectEnabled(context,"","15", true)) {
        String networkConfig = SystemInfoReader.getNetworkConfig();
        if (!TextUtils.isEmpty(networkConfig)) {
          networkConfig = networkConfig.replaceAll("\t", ";").replaceAll("\n", ";");
        }
        final String domainUrl = UrlConfig.getDomainUrl(context);
        DebugLog.log("EnvironmentDetector 85 domain:" + domainUrl);
        final String host = new URL(domainUrl).getHost();
        final JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("1", networkConfig);
        jSONObject2.put("2", SystemInfoReader.resolveHost(host));
        jSONObject.put("85", jSONObject2);
        DebugLog.log("EnvironmentDetector 85:" + jSONObject2.toString());
      }
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }


  public static void collectReservedInfo(final Context context, final JSONObject jSONObject) {
  }

  public static void collectPropertyInfo(final Context ctx, final JSONObject jsonObj) {
    try {
      if (!CommonUtils.isFeatureEnabled(ctx,"", true)) {
        return;
      }
      String propertyInfo;
      try {
        propertyInfo = PropertyReader.readProperties(ctx);
      } catch (final Throwable th) {
        propertyInfo = "";
        try {
          CommonUtils.handleThrowable(th);
        } catch (final Throwable th2) {
          CommonUtils.handleThrowable(th2);
          return;
        }
      }
      try {
        jsonObj.put("71", propertyInfo);
      } catch (final Throwable th3) {
        CommonUtils.handleThrowable(th3);
      }
    } catch (Throwable th4) {
      CommonUtils.handleThrowable(th4);
    }
  }

  public static void collectDexPathInfo(final Context context, final JSONObject jSONObject) {
    try {
      if (!CommonUtils.isCollectEnabled(context,"","26", true)) {
        return;
      }
      BaseDexClassLoader baseDexClassLoader = (BaseDexClassLoader) BaseInfoCollector.class.getClassLoader();
      // "pathList" is declared on BaseDexClassLoader, which may sit one or two levels up
      Field declaredField = null;
      try {
        declaredField = baseDexClassLoader.getClass().getSuperclass().getDeclaredField("pathList");
      } catch (final NoSuchFieldException ignored) {
      }
      try {
        declaredField = baseDexClassLoader.getClass().getSuperclass().getSuperclass().getDeclaredField("pathList");
      } catch (final NoSuchFieldException ignored2) {
      }
      if (declaredField == null) {
        final JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("1", "");
        jSONObject2.put("2", "");
        jSONObject.put("91", jSONObject2);
        return;
      }
      declaredField.setAccessible(true);
      final Object value = declaredField.get(baseDexClassLoader);
      final Field declaredField3 = value.getClass().getDeclaredField("dexElements");
      declaredField3.setAccessible(true);
      final Object value2 = declaredField3.get(value);
      final int length = Array.getLength(value2);
      final JSONArray jSONArray2 = new JSONArray();
      for (int i = 0; i < length; ++i) {
        final Object element = Array.get(value2, i);
        final Field declaredField4 = element.getClass().getDeclaredField((Build.VERSION.SDK_INT < 26) ? "zip" : "path");
        declaredField4.setAccessible(true);
        final File file2 = (File) declaredField4.get(element);
        if (file2 != null) {
          DebugLog.log("handleSafetyFactorDexChange dexpath:" + file2.toString());
          jSONArray2.put(HashUtil.fileMd5(file2));
        }
      }
      final String dexInfo = SystemInfoReader.getDexInfo();
      final JSONObject jSONObject3 = new JSONObject();
      jSONObject3.put("1", jSONArray2);
      jSONObject3.put("2", dexInfo);
      jSONObject.put("91", jSONObject3);
      DebugLog.log("EnvironmentDetector 91:" + jSONObject3.toString());
    } catch (final Throwable th) {
      DebugLog.log("EnvironmentDetector 91 exception:" + th.toString());
    }
  }

  public static void collectOptionalInfo(final Context context, final JSONObject jSONObject) {
  }

  public static void collectPluginSoInfo(final Context context, final JSONObject jSONObject) {
    try {
      if (!CommonUtils.isCollectEnabled(context,"","27", true)) {
        return;
      }
      BaseDexClassLoader baseDexClassLoader = (BaseDexClassLoader) BaseInfoCollector.class.getClassLoader();
      Field declaredField = null;
      try {
        declaredField = baseDexClassLoader.getClass().getSuperclass().getDeclaredField("pathList");
      } catch (final NoSuchFieldException ignored) {
      }
      try {
        declaredField = baseDexClassLoader.getClass().getSuperclass().getSuperclass().getDeclaredField("pathList");
      } catch (final NoSuchFieldException ignored2) {
      }
      if (declaredField == null) {
        final JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("1", "");
        jSONObject2.put("2", "");
        jSONObject.put("92", jSONObject2);
        return;
      }
      declaredField.setAccessible(true);
      final Object value = declaredField.get(baseDexClassLoader);
      DebugLog.log("EnvironmentDetector 92 pathlist:" + value.toString());
      final Field declaredField2 = value.getClass().getDeclaredField("nativeLibraryDirectories");
      declaredField2.setAccessible(true);
      final Object value2 = declaredField2.get(value);
      final JSONArray jSONArray = new JSONArray();
      // the field is a List on newer systems and an array on older ones
      File[] array2 = null;
      try {
        final List list = (List) value2;
        array2 = new File[list.size()];
        list.toArray(array2);
      } catch (final Throwable th) {
        array2 = (File[]) value2;
      }
      if (array2 != null) {
        for (int length = array2.length, i = 0; i < length; ++i) {
          final File file = array2[i];
          if (file.exists() && file.isDirectory()) {
            final File[] listFiles = file.listFiles();
            for (final File file2 : listFiles) {
              if (file2.getAbsolutePath().contains(SoNames.getName("", 4))) {
                DebugLog.log("handleSafetyFactorPluginSoMD5 sopath:" + file2.getAbsolutePath());
                jSONArray.put(HashUtil.fileMd5(file2));
              }
            }
          }
        }
      }
      final String provider = SystemInfoReader.getPluginSoPath(context);
      DebugLog.log("handleSafetyFactorPluginSoMD5 pluginSoPath:" + provider);
      final JSONObject jSONObject3 = new JSONObject();
      jSONObject3.put("1", jSONArray);
      if (!TextUtils.isEmpty(provider)) {
        final File file3 = new File(provider);
        if (file3.exists()) {
          jSONObject3.put("2", HashUtil.fileMd5(file3));
        } else {
          jSONObject3.put("2", "");
        }
      } else {
        jSONObject3.put("2", "");
      }
      jSONObject.put("92", jSONObject3);
      DebugLog.log("EnvironmentDetector 92:" + jSONObject3.toString());
    } catch (final Throwable th2) {
      CommonUtils.handleThrowable(th2);
      DebugLog.log("EnvironmentDetector 92 exception:" + th2.toString());
    }
  }

  public static void detectAndReport(final Context context) {

    try {
      // mark this step in every trace
      byte[] bytes=TraceFlags.reportTrace;
      bytes[bytes.length-4]=1;
      bytes=TraceFlags.detectTrace;
      bytes[bytes.length-4]=1;
      bytes=TraceFlags.uploadTrace;
      bytes[bytes.length-4]=1;
      bytes=TraceFlags.envTrace;
      bytes[bytes.length-4]=1;
      bytes=TraceFlags.stageTrace;
      bytes[bytes.length-4]=1;
      final String getTransmitInfo = buildEnvironmentInfo(context);
      TraceFlags.record(context,"envdet");
      final InfoUploader imgColCacheBase = new InfoUploader(context, null);
      if (!TextUtils.isEmpty(getTransmitInfo)) {
        bytes=TraceFlags.reportTrace;
        bytes[bytes.length-1]=1;
        imgColCacheBase.upload(getTransmitInfo);
      }
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }

  public static String buildEnvironmentInfo(final Context context) {

    try {
      JSONObject jsonObject=null;
      try {
        // mark this step in every trace
        byte[] bytes=TraceFlags.reportTrace;
        bytes[bytes.length-5]=1;
        bytes=TraceFlags.detectTrace;
        bytes[bytes.length-5]=1;
        bytes=TraceFlags.uploadTrace;
        bytes[bytes.length-5]=1;
        bytes=TraceFlags.envTrace;
        bytes[bytes.length-5]=1;
        bytes=TraceFlags.stageTrace;
        bytes[bytes.length-5]=1;
        JSONObject jSONObject2 = new JSONObject(BaseInfoCollector.collect(context, true,"4"));
        jsonObject=jSONObject2;
      } catch (final Throwable throwable) {
        CommonUtils.handleThrowable(throwable);
      }
      if (jsonObject == null) {
        jsonObject = new JSONObject();
      }
      try {
        final ConnectedWifi connectedWifi = WifiInfoProvider.getInstance(context).getConnectedWifi();
        jsonObject.put("44", connectedWifi.bssid);
        jsonObject.put("45", connectedWifi.ssid);
      } catch (final Throwable throwable) {
        CommonUtils.handleThrowable(throwable);
      }
      try {
        jsonObject.put("36", buildWifiList(context));
      } catch (final Throwable th) {
        CommonUtils.handleThrowable(th);
      }
      try {
        final String smartPlcFeature = EngineProxy.getInstance(context).qqkz();
        if (!TextUtils.isEmpty(smartPlcFeature)) {
          final JSONObject jsonObject2 = new JSONObject(smartPlcFeature.trim());
          final Iterator<String> keys = jsonObject2.keys();
          // map the engine's feature keys onto report keys 37..43; an error stops the mapping
          while (keys.hasNext()) {
            final String s = keys.next();
            String value;
            if ("02002".equals(s)) {
              value = "37";
            } else if ("02003".equals(s)) {
              value = "38";
            } else if ("02004".equals(s)) {
              value = "39";
            } else if ("02005".equals(s)) {
              value = "40";
            } else if ("02006".equals(s)) {
              value = "41";
            } else if ("02007".equals(s)) {
              value = "42";
            } else {
              if (!"02008".equals(s)) {
                continue;
              }
              value = "43";
            }
            jsonObject.put(value, jsonObject2.opt(s));
          }
        }
      } catch (final Throwable th3) {
        CommonUtils.handleThrowable(th3);
      }
      final EmulatorChecker errorSupportFragment = new EmulatorChecker();
      try {
        errorSupportFragment.prepare(context);
      } catch (final Throwable th4) {
        CommonUtils.handleThrowable(th4);
      }
      jsonObject.put("999", "1");
      return jsonObject.toString();
    } catch (final Throwable th7) {
      CommonUtils.handleThrowable(th7);
      return null;
    }
  }

  public static boolean checkEmulatorSignatureChanged(final Context context, final JSONObject jSONObject, final LocalStore linearOutSlowInInterpolator) {
    try {
      final String lastSignature = linearOutSlowInInterpolator.getEmulatorSignature("");
      final String features = new EmulatorChecker().getFeatures(context, false, 1);
      String md5 = "";
      if (!TextUtils.isEmpty(features)) {
        final JSONArray optJSONArray = new JSONObject(features.trim()).getJSONArray("14001");
        if (optJSONArray != null && optJSONArray.length() > 0) {
          final List<String> list = new ArrayList<String>();
          for (int i = 0; i < optJSONArray.length(); ++i) {
            list.add(String.valueOf(optJSONArray.get(i)));
          }
          jSONObject.put("81", new JSONArray(list));
        } else {
          jSONObject.put("81", "");
        }
        if (optJSONArray != null) {
          md5 = HashUtil.md5(optJSONArray.toString());
        }
        DebugLog.log("emulator lastEmusig =" + lastSignature);
        DebugLog.log("emulator md5Sig =" + md5);
        linearOutSlowInInterpolator.putEmulatorSignature("", md5);
        if (!md5.equals(lastSignature)) {
          return true;
        }
      } else {
        jSONObject.put("81", "");
      }
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
      try {
        jSONObject.put("81", "");
      } catch (final JSONException ex) {
        CommonUtils.handleThrowable(ex);
      }
    }
    return false;
  }
}
