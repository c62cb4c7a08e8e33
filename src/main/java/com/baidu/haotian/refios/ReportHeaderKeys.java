// The SDK's hidden report field keys, written from their callers (missing from the first commit).
package com.baidu.haotian.refios;

public class ReportHeaderKeys {
    public static final String addOnAdapterChangeListener = "";
    public static final String ensureMotionHistorySizeForId = "";
    public static final String forceSettleCapturedViewAt = "";
    public static final String getDirtyBounds = "";
    public static final String getMessages = "";
    public static final String getParcelableData = "";
    public static final String getProvider = "";
    public static final String isInPool = "";
    public static final String mHeadsUpContentView = "";
    public static final String mHintScreenTimeout = "";
    public static final String newAccessibilityNodeProviderBridge = "";
    public static final String onActionViewCollapsed = "";
    public static final String onPopulateAccessibilityEvent = "";
    public static final String onQueueTitleChanged = "";
    public static final String setHintContentIntentLaunchesActivity = "";
    public static final String setListAdapter = "";
    public static final String setSearchableInfo = "";
    public static final String setViewResource = "";
    public static final String setup = "";
}
