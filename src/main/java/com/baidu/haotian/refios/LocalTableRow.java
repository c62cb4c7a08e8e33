// One row of the SDK's keyed table (key, state, time), written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public class LocalTableRow {
    public String newAccessibilityNodeProviderBridge;
    public int isInPool;
    public long getParcelableData;
}
