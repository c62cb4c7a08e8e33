// One row of the SDK's unique-id table, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class UniqueIdEntry {
    public String newAccessibilityNodeProviderBridge;
    public String getParcelableData;
    public int setHintContentIntentLaunchesActivity;
    public int ensureMotionHistorySizeForId;
    public int getProvider;
}
