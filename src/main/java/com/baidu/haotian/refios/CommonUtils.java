// The SDK's shared helpers for the detector and the HTTP client (error sink, config switches, process check, request header parts), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

public class CommonUtils {

    // Hidden header values; they stay empty.
    public static final String USER_AGENT_NAME = "";
    public static final String CLIENT_TAG = "";

    public static void handleError(Throwable th) {
        ErrorLogger.log(th);
    }

    public static void logError(Throwable th) {
        ErrorLogger.log(th);
    }

    public static void handleThrowable(Throwable th) {
        ErrorLogger.log(th);
    }

    public static String getUserAgentName() {
        return USER_AGENT_NAME;
    }

    public static String getClientTag() {
        return CLIENT_TAG;
    }

    public static String getClientTagDetail(Context context) {
        return "";
    }

    public static boolean shouldAddExtraHeader() {
        return false;
    }

    public static String getAppVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (Throwable th) {
            handleError(th);
        }
        return "";
    }

    // True when the current process is the app's process named by the suffix ("" = main process);
    // defValue when the process name can't be read.
    public static boolean isProcess(Context context, String suffix, boolean defValue) {
        try {
            String processName = ProcessHelper.getCurrentProcessName(context);
            if (TextUtils.isEmpty(processName)) {
                return defValue;
            }
            return processName.equals(context.getPackageName() + suffix);
        } catch (Throwable th) {
            handleError(th);
        }
        return defValue;
    }

    // Switch of one collect item, stored under key + item id.
    public static boolean isCollectEnabled(Context context, String key, String itemId, boolean defValue) {
        try {
            return SdkPreferences.getInstance(context).getBoolean(key + itemId, defValue);
        } catch (Throwable th) {
            handleError(th);
        }
        return defValue;
    }

    public static boolean isFeatureEnabled(Context context, String key, boolean defValue) {
        return getBooleanConfig(context, key, defValue);
    }

    public static boolean getBooleanConfig(Context context, String key, boolean defValue) {
        try {
            return SdkPreferences.getInstance(context).getBoolean(key, defValue);
        } catch (Throwable th) {
            handleError(th);
        }
        return defValue;
    }

    public static String getStringConfig(Context context, String key) {
        try {
            return SdkPreferences.getInstance(context).getString(key, "");
        } catch (Throwable th) {
            handleError(th);
        }
        return "";
    }
}
