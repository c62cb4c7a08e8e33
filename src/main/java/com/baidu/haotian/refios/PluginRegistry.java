// The SDK's list of loaded plug-ins, written from its callers (missing from the first commit); plug-ins are not bundled.
package com.baidu.haotian.refios;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {
    // Loaded plug-ins; none is bundled, so the list stays empty.
    public static final List<LoadedPluginInfo> newAccessibilityNodeProviderBridge = new ArrayList<LoadedPluginInfo>();

    public static List<LoadedPluginInfo> setSearchableInfo(Context context) {
        synchronized (newAccessibilityNodeProviderBridge) {
            return new ArrayList<LoadedPluginInfo>(newAccessibilityNodeProviderBridge);
        }
    }
}
