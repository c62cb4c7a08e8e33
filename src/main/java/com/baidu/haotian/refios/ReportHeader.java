package com.baidu.haotian.refios;

public class ReportHeader {
    // The fields of one report's header; the int ones are taken from the server's strategy.
    public String isInPool = "";
    public String getParcelableData = "";
    public String setHintContentIntentLaunchesActivity = "";
    public String onActionViewCollapsed = "";
    public String onPopulateAccessibilityEvent = "";
    public int ensureMotionHistorySizeForId;
    public int forceSettleCapturedViewAt;
    public int getProvider;
    public int setSearchableInfo;
}
