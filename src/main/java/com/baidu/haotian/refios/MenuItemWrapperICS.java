package com.baidu.haotian.refios;

public class MenuItemWrapperICS {
    public String getProvider;
    public int isInPool;
    public int newAccessibilityNodeProviderBridge;
    public int setHintContentIntentLaunchesActivity;
    public byte[] getParcelableData = new byte[64];
    public byte[] ensureMotionHistorySizeForId = new byte[64];
}
