// One loaded plug-in's description (fields "0".."4" of the module list), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class LoadedPluginInfo {
    public String newAccessibilityNodeProviderBridge = "";
    public String isInPool = "";
    public String getParcelableData = "";
    public String setHintContentIntentLaunchesActivity = "";
    public String ensureMotionHistorySizeForId = "";
}
