/*
 * Forwards detection, report and lookup requests to the EngineImpl instance obtained from a
 * Context. Checks and reports run as PoolTask jobs on SharedThreadPool, so the caller returns
 * before the engine work is done; the two getters call the engine directly and return its result.
 * Every call catches Throwable and logs it through ViewCompatICS.logError, returning null or ""
 * instead of throwing. A static volatile timestamp, shared by all instances and guarded by the
 * class lock, limits how often subtype-1 reports run.
 */
package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.x6.EngineImpl;

/**
 * 检测引擎分发器
 */
public class EngineDispatcher {

    /**
     * 上次上报时间
     */
    public static volatile long lastReportTime;
        
    public static long getLastReportTime() {
        return lastReportTime;
    }
    
    /**
     * Returns the value just stored, which is always the argument.
     */
    public static long setLastReportTime(long time) {
        lastReportTime = time;
        return lastReportTime;
    }

    /**
     * 触发Engine的检测
     * @param context 上下文
     */
    public void triggerEngineCheck(final Context context) {
        try {
            // 在线程池中执行
            SharedThreadPool.getParcelableData().newAccessibilityNodeProviderBridge(new PoolTask() {
                @Override
                public void doRun() {
                    try {
                        // Runs on a pool thread; the inner catch logs engine failures so they do
                        // not escape into the pool.
                        EngineImpl.getInstance(context).bdsd(4);
                    } catch (Throwable e) {
                        ViewCompatICS.logError(e);
                    }
                }
            });
        } catch (Throwable e) {
            // Catches failures from fetching the pool or submitting the task, not from the task
            // itself.
            ViewCompatICS.logError(e);
        }
    }


    /**
     * 获取Engine检测的结果Info
     * @param context 上下文
     */
    public Object getEngineInfo(final Context context) {
        try {
            return EngineImpl.getInstance(context).bqp();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            // Callers must handle null, which means the engine call threw.
            return null;
        }
    }

    /**
     * 使用引擎获取模拟器签名
     * @param context
     * @param fromProvider
     * @param providerConnTimeout
     * @return 失败时为空""
     */
    public String getEmulatorSignature(final Context context, final boolean fromProvider,
            final int providerConnTimeout) {
        // Stays "" only when getInstance or getEmulatorSig throws; otherwise whatever the engine
        // returns is passed through.
        String sig = "";
        try {
            sig = EngineImpl.getInstance(context).getEmulatorSig(fromProvider, providerConnTimeout);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return sig;
    }

    /**
     * 立即启动
     * @param context   上下文
     * @param subtype   子类型
     */
    public void report(final Context context,final int type, final int subtype) {
        // With an interval of 0, the subtype-1 check now - last < 0 skips only if the system clock
        // has moved backwards.
        this.report(context, type, subtype, 0);
    }

    /**
     * 启动探测引擎，subtype为1时按时间间隔限制
     * @param context       上下文
     * @param subtype       子类型
     * @param timeInterval  启动间距
     */
    public void report(final Context context,final int type, final int subtype, final long timeInterval) {
        try {
            // 在线程池中执行
            SharedThreadPool.getParcelableData().newAccessibilityNodeProviderBridge(new PoolTask() {
                @Override
                public void doRun() {
                    try {
                        EngineImpl engineImpl;
                        if (subtype == 1) {
                            // The class lock makes the check and update one step, so two
                            // concurrent subtype-1 tasks cannot both pass the same window.
                            synchronized (EngineDispatcher.class) {
                                long now = System.currentTimeMillis();
                                // For example, with last = 10000, interval = 5000 and now = 12000,
                                // 2000 < 5000, so the task returns without touching the timestamp;
                                // at now = 16000 it records 16000 and runs. A stored 0 means no
                                // report yet, so the first one always goes.
                                if (getLastReportTime() != 0 && now - getLastReportTime() < timeInterval) {
                                    return;
                                }
                                // The time is recorded before uccs runs, so a call that throws
                                // still uses up the interval.
                                setLastReportTime(now);
                            }
                            engineImpl = EngineImpl.getInstance(context);
                        } else {
                            engineImpl = EngineImpl.getInstance(context);
                        }
                        // Other subtypes are never throttled and leave the timestamp unchanged.
                        engineImpl.uccs(type, subtype);
                    } catch (Throwable e) {
                        ViewCompatICS.logError(e);
                    }
                }
            });
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

}
