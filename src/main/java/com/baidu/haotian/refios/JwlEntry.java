// One row of the SDK's jwl table, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class JwlEntry {
    public long newAccessibilityNodeProviderBridge;
    public String isInPool;
    public String getParcelableData;
    public String setHintContentIntentLaunchesActivity;
    public String ensureMotionHistorySizeForId;
    public String getProvider;
}
