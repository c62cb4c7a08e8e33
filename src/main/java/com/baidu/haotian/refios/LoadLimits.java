package com.baidu.haotian.refios;

import android.content.Context;

public class LoadLimits {
    private final Context context;

    public LoadLimits(Context context) {
        this.context = context;
    }

    public int triggerState() {
        return 0;
    }

    public int conditionState() {
        return 0;
    }

    public boolean isSupported() {
        return context != null;
    }
}
