/*
 * Registers and unregisters a receiver for screen-off and screen-on broadcasts. Each call first
 * obtains an FI helper by reflectively calling the static getInstance of the class named by
 * HostConfig.getValue("", 4). Depending on whether that same value equals "enan", it then goes
 * either straight through the Context or through the helper's r/ur methods. The synchronized
 * methods and the registered flag make repeated calls no-ops. The filters are created once and
 * reused, so unregistering hands the helper the same filter objects used to register.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.baidu.haotian.ac.FI;
import com.baidu.haotian.x6.recv.MyReceiver;

import java.lang.reflect.Method;

/**
 * desc   :屏幕锁屏事件监听器
 */
public class ScreenStateMonitor {

    /**
     * Set only after registration actually happens, and cleared at the start of unregister.
     */
    public boolean registered = false;
    public Context context;
    public MyReceiver receiver;
    public static ScreenStateMonitor instance;
    public IntentFilter screenOffFilter;
    public IntentFilter screenOnFilter;

    public static synchronized ScreenStateMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenStateMonitor(context);
        }
        return instance;
    }

    public ScreenStateMonitor(Context context) {
        this.context = context;
        receiver = new MyReceiver();
    }

    public synchronized void unregister() {
        if (!registered) {
            return;
        }
        // Cleared before the helper lookup, so if the lookup fails, nothing is unregistered yet
        // the monitor still counts as unregistered.
        registered = false;
        FI receiverHelper = null;
        try {
            String className = HostConfig.getValue("", 4);
            Class cls = Class.forName(className);
            Method methodInstance = cls.getDeclaredMethod("getInstance");
            // Passing the class as the target is harmless because reflection ignores the target
            // for a static method.
            receiverHelper = (FI) methodInstance.invoke(cls);
        } catch (Throwable e) {
            SdkUtil.logError(e);
        }
        if (receiverHelper != null) {
            String u = HostConfig.getValue("", 4);
            if (u.equals("enan")) {
                // 此模式下直接通过Context注销
                context.unregisterReceiver(receiver);
            } else {
                if (screenOffFilter != null) {
                    // Uses the same package, receiver class name and "doScreenChange" method as
                    // the matching r calls in register.
                    receiverHelper.ur(PluginInfo.packageName, screenOffFilter, ReceiverInfo.className, "doScreenChange");
                }
                if (screenOnFilter != null) {
                    receiverHelper.ur(PluginInfo.packageName, screenOnFilter, ReceiverInfo.className, "doScreenChange");
                }
            }
        }
    }

    public synchronized void register() {
        if (registered) {
            return;
        }

        FI receiverHelper = null;
        try {
            String className = HostConfig.getValue("", 4);
            Class cls = Class.forName(className);
            Method methodInstance = cls.getDeclaredMethod("getInstance");
            receiverHelper = (FI) methodInstance.invoke(cls);
        } catch (Throwable e) {
            SdkUtil.logError(e);
        }

        // If the helper cannot be obtained, registered stays false so a later register call tries
        // again.
        if (receiverHelper != null) {
            if (screenOffFilter == null) {
                screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            }
            if (screenOnFilter == null) {
                screenOnFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            }
            String u = HostConfig.getValue("", 4);
            if (u.equals("enan")) {
                // 此模式下直接通过Context注册
                context.registerReceiver(receiver, screenOffFilter);
                context.registerReceiver(receiver, screenOnFilter);
            } else {
                receiverHelper.r(PluginInfo.packageName, screenOffFilter, ReceiverInfo.className, "doScreenChange");
                receiverHelper.r(PluginInfo.packageName, screenOnFilter, ReceiverInfo.className, "doScreenChange");
            }
            registered = true;
        }
    }
}
