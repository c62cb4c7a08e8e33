/*
 * Decides whether the calling process is the one that hosts the package's ".gdid.provider" content
 * provider. The provider's process comes from PackageManager.resolveContentProvider. The current
 * process name comes from ActivityManager's running-process list, and /proc/<pid>/cmdline is used
 * when the pid is not found there. Each name is kept in a static field and reused only when
 * non-empty, so an empty or null lookup is retried on the next call. The fields are not
 * synchronized, so concurrent first calls may each do the lookup.
 */
package com.baidu.haotian.refios;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 进程帮助类
 */
public class ProcessHelper {

    /**
     * 缓存的Provider所在进程名
     */
    public static String cachedProviderProcess;

    /**
     * FLAG_ENABLED
     */
    public static final boolean FLAG_ENABLED = false;

    /**
     * TAG
     */
    public static final String TAG_PROCESS_HELPER = "GDID_ProcessHelper";

    /**
     * 缓存的当前进程名
     */
    public static String cachedProcessName;

    /**
     * 判断是否跟Provider同进程
     * @param context
     */
    public static boolean isSameProcessAsProvider(Context context) {
        String providerProcessName = getProviderProcessName(context);
        String curProcessName = getCurrentProcessName(context);
        boolean result =false;
        // An unknown name on either side gives false, so an unresolved lookup never counts as the
        // same process.
        if (!TextUtils.isEmpty(providerProcessName) && !TextUtils.isEmpty(curProcessName)) {
            result = TextUtils.equals(providerProcessName, curProcessName);
        }
        return result;
    }

    /**
     * 获取provider进程的名称.
     */
    public static String getProviderProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProviderProcess)) {
            return cachedProviderProcess;
        }
        String providerStr = context.getPackageName() + ".gdid.provider";
        try {
            ProviderInfo pInfo = context.getPackageManager().resolveContentProvider(providerStr, 0); // 通过authorities查询provider
            // A multiprocess provider can be instantiated in each client process, so it has no
            // single process to cache and the result stays null.
            if (pInfo != null && !pInfo.multiprocess) {
                cachedProviderProcess = pInfo.processName;
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
        // Null when the provider is not found, is multiprocess, or the lookup threw.
        return cachedProviderProcess;
    }

    /**
     * 获取指定Process的name
     * @param pid
     */
    public static String getProcessNameFromProc(int pid) {
        String result = SecurityCheckHelper.readFileContent("/proc/" + pid + "/cmdline");
        if (result != null) {
            // String.trim drops every char up to U+0020, which removes cmdline's trailing NUL
            // terminator as well as spaces.
            result = result.trim();
        }
        return result;
    }

    /**
     * 获取当前进程名
     * @param context
     */
    public static String getCurrentProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        int myPid = android.os.Process.myPid();
        // Null when the pid is missing from the list, including when the list is empty, which
        // triggers the /proc fallback.
        String procName = findProcessName(context, myPid);
        if(!TextUtils.isEmpty(procName)) {
            cachedProcessName = procName;
            return cachedProcessName;
        }
        // Stored even when null or empty, but the isEmpty check at the top means such a value is
        // looked up again.
        cachedProcessName = getProcessNameFromProc(myPid);
        return cachedProcessName;
    }

    /**
     * 从ActivityManager获取进程名
     * @param context
     * @param pid
     */
    public static String findProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> applicationProcesses = getRunningProcesses(am);
        for (ActivityManager.RunningAppProcessInfo process : applicationProcesses) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * Never returns null: a null manager, an Exception from the call or a null list all yield an
     * empty list, so findProcessName can loop without a null check.
     */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(ActivityManager am) {
        List<ActivityManager.RunningAppProcessInfo> applicationProcesses = null;
        if (am != null) {
            try {
                applicationProcesses = am.getRunningAppProcesses();
            } catch (Exception e) {
                BrowseFrameLayout.logError(e);
            }
        }
        if (applicationProcesses == null) {
            applicationProcesses = new ArrayList<>();
        }
        return applicationProcesses;
    }

}
