/*
 * Thin static wrappers that return the running app processes and running services visible through
 * a given context.
 */
package com.baidu.haotian.refios;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import app.device.RunningServiceQuery;

/**
 * Holds no state; each call queries again through the supplied context.
 */
public class RunningInfoUtils {

	/**
	 * 获取正在运行的进程信息
     */
    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(final Context context) {
        // Gets ActivityManager from the context and returns its process list as given, without
        // filtering.
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
    }

    /**
     * 获取正在运行的服务信息
     */
    public static List<ActivityManager.RunningServiceInfo> getRunningServices(final Context context, final int maxNum) {
        // 通过RunningServiceQuery获取服务
        return RunningServiceQuery.getInstance(context).getRunningServices2(maxNum);
    }
    
    

}
