// Shell of the SDK's task starter, written from its callers (missing from the first commit); the tasks it starts are not in the sources, so the calls start nothing.
package com.baidu.haotian.refios;

import android.content.Context;

public class FragmentCompatICSOp {
    private static volatile FragmentCompatICSOp getProvider;
    public Context isInPool;

    public FragmentCompatICSOp(Context context) {
        this.isInPool = context;
    }

    public static FragmentCompatICSOp newAccessibilityNodeProviderBridge(Context context) {
        if (getProvider == null) {
            synchronized (FragmentCompatICSOp.class) {
                if (getProvider == null) {
                    getProvider = new FragmentCompatICSOp(context.getApplicationContext());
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
