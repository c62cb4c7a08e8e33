// The emulator-detection plug-in's entry, an empty shell of the native engine that can't be had, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class EmulatorChecker {

    public void prepare(Context context) {
    }

    // The features come from the native engine; without it there are none ("").
    public String getFeatures(Context context, boolean fromProvider, int timeout) {
        return "";
    }
}
