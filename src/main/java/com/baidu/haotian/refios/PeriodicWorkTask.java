// The periodic work queued by PeriodicCheckScheduler, written from its caller (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class PeriodicWorkTask {
    public Context context;

    public PeriodicWorkTask(Context context) {
        this.context = context;
    }

    // The body of the periodic work is not in the first commit; running it does nothing.
    public void newAccessibilityNodeProviderBridge() {
    }
}
