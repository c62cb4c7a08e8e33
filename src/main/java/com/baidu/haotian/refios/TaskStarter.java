// Shell of the SDK's task starter, written from its callers (missing from the first commit); the tasks it starts are not in the sources, so the calls start nothing.
package com.baidu.haotian.refios;

import android.content.Context;

public class TaskStarter {
    private static volatile TaskStarter getProvider;
    public Context isInPool;

    public TaskStarter(Context context) {
        this.isInPool = context;
    }

    public static TaskStarter newAccessibilityNodeProviderBridge(Context context) {
        if (getProvider == null) {
            synchronized (TaskStarter.class) {
                if (getProvider == null) {
                    getProvider = new TaskStarter(context.getApplicationContext());
                }
            }
        }
        return getProvider;
    }

    public void newAccessibilityNodeProviderBridge(int type) {
    }

    public void newAccessibilityNodeProviderBridge(int type, boolean now, boolean force) {
    }

    public void newAccessibilityNodeProviderBridge(int type, boolean now, boolean force, boolean retry) {
    }

    public void newAccessibilityNodeProviderBridge() {
    }
}
