// The receiver of texts and scan results handed on by PlaybackStateCompatApi21, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public interface ScanDataListener {

    void getParcelableData(String text);

    void newAccessibilityNodeProviderBridge(String scanResult);
}
