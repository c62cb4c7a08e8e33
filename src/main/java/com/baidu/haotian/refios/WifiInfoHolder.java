package com.baidu.haotian.refios;

public class WifiInfoHolder {
    public int getTitle;
    public String untagDatagramSocket;
    public int newAccessibilityNodeProviderBridge = 0;
    public String isInPool = "";
    public String getParcelableData = "";
    public int setHintContentIntentLaunchesActivity = 0;
    public String ensureMotionHistorySizeForId = "";
    public String getProvider = "";
    public String forceSettleCapturedViewAt = "";
    public int setSearchableInfo = -1;
    public int onActionViewCollapsed = -1;
    public int onPopulateAccessibilityEvent = -1;
    public String setViewResource = "";
    public String mHeadsUpContentView = "";
    public int addOnAdapterChangeListener = -1;
    public int getDirtyBounds = 0;
    public int setListAdapter = 0;
    public String setTitle = "";
}
