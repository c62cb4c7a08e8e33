/*
 * Holds the engine's process-wide singleton and its static identity fields, and forwards alarm
 * record work to an AlarmDbInterface supplied through sadi. Record insert and delete return 0 when
 * no interface has been set or the call throws, so sadi must run before iouad or douad has any
 * effect. daw wraps an action name in an Intent and passes it to Receiver.handleDailyWork with the
 * context stored by the constructor. init and start return false, and setPkgNameVersion,
 * setSecurityVerifyInfo and unload do nothing.
 */
package com.baidu.haotian.x30;

import android.content.Context;
import android.content.Intent;

import com.baidu.haotian.refios.AlarmDbInterface;
import com.baidu.haotian.refios.ExceptionReporter;
import com.baidu.haotian.refios.StringDeobfuscator;
import com.baidu.haotian.x30.receiver.Receiver;

public class EngineImpl {
    /**
     * Static and set by the constructor, so it holds the context of the last instance created; daw
     * reads it.
     */
    public static Context mContext;
    public static volatile EngineImpl sInstance;
    public static String sPkgName;
    public static String sHostName;
    public static String sLoadVersion;
    public static String sAppkey;
    public static String sSecurityKey;
    public AlarmDbInterface alarmDbInterface;

    static {
        EngineImpl.sPkgName = StringDeobfuscator.deobfuscate("",
                4);
        EngineImpl.sHostName = StringDeobfuscator.deobfuscate("",
                4);
        EngineImpl.sLoadVersion = "";
        EngineImpl.sAppkey = "";
        EngineImpl.sSecurityKey = "";
    }

    public EngineImpl(Context context) {
        super();
        EngineImpl.mContext = context;
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context argument.
     */
    public static synchronized EngineImpl getInstance(Context context) {
        if (EngineImpl.sInstance == null) {
            Class lock = EngineImpl.class;
            synchronized (lock) {
                if (EngineImpl.sInstance == null) {
                    EngineImpl.sInstance = new EngineImpl(context);
                }

            }
        }

        return EngineImpl.sInstance;
    }

    public void daw(String action) {
        try {
            Intent i = new Intent();
            i.setAction(action);
            Receiver.handleDailyWork(mContext, i);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public int douad(String oldKey) {
        try {
            if (this.alarmDbInterface == null) {
                return 0;
            }
            return this.alarmDbInterface.deleteRecord(oldKey);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return 0;
        }
    }

    public synchronized boolean init(int type, boolean isPush) {
        return false;
    }

    /**
     * Passes the key, time and flow type straight through and returns the interface's result.
     */
    public int iouad(String newKey, long newT, int flowType) {
        try {
            if (this.alarmDbInterface == null) {
                return 0;
            }

            return this.alarmDbInterface.insertOrUpdateRecord(newKey, newT, flowType);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return 0;
        }
    }

    public void sadi(AlarmDbInterface iMonitorUploadDay) {
        this.alarmDbInterface = iMonitorUploadDay;
    }

    public void setPkgNameVersion(String pkgname, String version) {
    }

    public void setSecurityVerifyInfo(String appkey, String securityKey) {
    }

    public synchronized boolean start(String hostName) {
        return false;
    }

    public void unload() {
    }
}
