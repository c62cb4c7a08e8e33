/*
 * Runs PeriodicWorkTask on a shared thread pool no more often than an interval held in settings,
 * and only while setting plc53 is on. scheduleCheck submits a task that compares the current time
 * with the last run time; when the interval has passed, it submits a second task that does the
 * work and records the time. getDeviceAbi joins two reports of the device ABI.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

public class PeriodicCheckScheduler {
  /**
   * One instance per process, holding the context of the first caller.
   */
  public static volatile PeriodicCheckScheduler instance;
  public Context context;

  public PeriodicCheckScheduler(Context context) {
    this.context = context;
  }

  /**
   * Later calls ignore their context argument.
   */
  public static synchronized PeriodicCheckScheduler getInstance(Context context) {
    if (instance == null) {
      synchronized (PeriodicCheckScheduler.class) {
        if (instance == null) {
          instance = new PeriodicCheckScheduler(context);
        }
      }
    }

    return instance;
  }

  /**
   * Returns at once when plc53 is off; the time check runs on a pool thread, not the caller's.
   */
  public void scheduleCheck() {
    try {
      if (!ViewCompatICS.newAccessibilityNodeProviderBridge(
              context,
              "plc53",
              false)) {
        return;
      }

      SharedThreadPool.getParcelableData().newAccessibilityNodeProviderBridge(new PoolTask() {
        @Override
        public void doRun() {
          try {
            SecSettingsStore settings = new SecSettingsStore(context);
            long lastTime = settings.findFocus();
            long now = System.currentTimeMillis();
            // The interval is in minutes, so a value of 30 means 1,800,000 ms. The time is saved
            // once the work has been submitted, before it runs, so a failed run still waits a full
            // interval.
            if (now - lastTime >= 60000L * settings.getParent()) {
              runWork();
              settings.setViewResource(now);
            }
          } catch (Throwable e) {
            ViewCompatICS.logError(e);
          }
        }
      });

    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }
  }

  private void runWork() {
    try {
      SharedThreadPool.getParcelableData().newAccessibilityNodeProviderBridge(new PoolTask() {

        @Override
        public void doRun() {
          try {
            PeriodicWorkTask mFractionRes = new PeriodicWorkTask(context);
            mFractionRes.newAccessibilityNodeProviderBridge();
          } catch (Throwable e) {
            ViewCompatICS.logError(e);
          }
        }
      });
    } catch (Throwable e) {
      ViewCompatICS.logError(e);
    }
  }

  /**
   * Returns "abi*firstListedAbi", for example "arm64-v8a*arm64-v8a". Returns "" when either part
   * is empty or anything throws.
   */
  public String getDeviceAbi() {
      String output = "";
      try {
        String abi = CpuAbiUtil.getCpuAbi(context);
        // This property lists the supported ABIs separated by commas; only the first entry is
        // used.
        String capabi = SystemPropertyUtil.newAccessibilityNodeProviderBridge("ro.product.cpu.abilist", "");
        String[] abis = null;
        if (!capabi.isEmpty()) {
          abis = capabi.split(",");
        }
        String cpu_abi = "";
        if (abis != null && abis.length > 0) {
          cpu_abi = abis[0];
        }

        if (!TextUtils.isEmpty(abi)
                && !TextUtils.isEmpty(cpu_abi)) {
          output = abi + "*" + cpu_abi;
        }
      } catch (Throwable e) {
        ViewCompatICS.logError(e);
      }

      return output;
  }

}
