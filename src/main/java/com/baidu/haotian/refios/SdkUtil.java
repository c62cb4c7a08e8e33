// The SDK's error sink and foreground check, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class SdkUtil {

    /**
     * The throwable, null included, is ignored.
     */
    public static void logError(Throwable e) {
    }

    /**
     * Whether the named process (the app's own when the name is empty) runs in the foreground;
     * defaultValue when the process list cannot be read.
     */
    public static boolean isForeground(Context context, String processName, boolean defaultValue) {
        try {
            String name = TextUtils.isEmpty(processName) ? context.getPackageName() : processName;
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes == null) {
                return defaultValue;
            }
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (name.equals(info.processName)) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
            return false;
        } catch (Throwable e) {
            logError(e);
            return defaultValue;
        }
    }
}
