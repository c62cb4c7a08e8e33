// The SDK's quiet close helper, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.io.Closeable;

public class QuietCloser {

    public static void newAccessibilityNodeProviderBridge(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }
}
