package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collection;

public class CpuAbiUtil {

  public static final String EMPTY_STRING_A = "";
  public static final String EMPTY_STRING_B = "";
  public static final String EMPTY_STRING_C = "";
  public static String cachedAbi = EMPTY_STRING_A;

  public static String readPrimaryCpuAbi(Context context) {
    try {
      ApplicationInfo info = context.getApplicationInfo();
      if (info != null) {
        Field prim = ApplicationInfo.class.getDeclaredField("primaryCpuAbi");
        prim.setAccessible(true);
        return (String) prim.get(info);
      }
    } catch (Throwable tr) {
      ViewCompatICS.logError(tr);
    }
    return EMPTY_STRING_B;

  }

  public static synchronized String getCpuAbi(Context ctx) {
    if (!TextUtils.isEmpty(cachedAbi)) {
      return cachedAbi;
    }
    cachedAbi = readPrimaryCpuAbi(ctx);
    if (!TextUtils.isEmpty(cachedAbi))
      return cachedAbi;

    if (TextUtils.isEmpty(cachedAbi)) {
      cachedAbi = Build.CPU_ABI;
      if (!TextUtils.isEmpty(cachedAbi))
        return cachedAbi;
    }

    if (TextUtils.isEmpty(cachedAbi)) {
      boolean is64bit = ProcessBitnessCheck.newAccessibilityNodeProviderBridge();
      if (is64bit && Build.SUPPORTED_64_BIT_ABIS != null
          && Build.SUPPORTED_64_BIT_ABIS.length > 0) {
        cachedAbi = Build.SUPPORTED_64_BIT_ABIS[0];
      } else if (!is64bit && Build.SUPPORTED_32_BIT_ABIS != null
          && Build.SUPPORTED_32_BIT_ABIS.length > 0) {
        cachedAbi = Build.SUPPORTED_32_BIT_ABIS[0];
      }
      if (!TextUtils.isEmpty(cachedAbi))
        return cachedAbi;
    }

    return EMPTY_STRING_C;
  }

  public static String selectAbi(Context applicationContext, Collection<String> supportedAbis) {
    String abi = readPrimaryCpuAbi(applicationContext);
    if (!TextUtils.isEmpty(abi) && supportedAbis.contains(abi)) {
      return abi;
    }

    final boolean is64bit = ProcessBitnessCheck.newAccessibilityNodeProviderBridge();
    String[] abis = null;
    if (is64bit) {
      abis = Build.SUPPORTED_64_BIT_ABIS;
    } else {
      abis = Build.SUPPORTED_32_BIT_ABIS;
    }
    if (abis != null && abis.length > 0) {
      for (String a : abis) {
        if (supportedAbis.contains(a)) {
          return a;
        }
      }
    }

    if (!is64bit && supportedAbis.contains(ABI_ARMEABI)) {
      abis = Build.SUPPORTED_ABIS;
      if (abis != null && abis.length > 0 && !ABI_MIPS.equals(abis[0])) {
        return ABI_ARMEABI_ALT;
      }
    }

    return EMPTY_STRING_A;
  }

  public static final String ABI_MIPS = "mips";

  public static final String ABI_ARMEABI_ALT = "armeabi";

  public static final String ABI_ARMEABI = "armeabi";

  public static final String ABI_ARMEABI_V7A = "armeabi-v7a";
}
