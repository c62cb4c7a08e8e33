// Turns a server reply into text, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class ResponseDecoder {
    public Context getProvider;
    public byte[] isInPool;

    public ResponseDecoder(Context context, byte[] key) {
        this.getProvider = context;
        this.isInPool = key;
    }

    // The reply as UTF-8 text; the reply's encoding is hidden, so the mode is not used
    public String newAccessibilityNodeProviderBridge(byte[] data, int mode) {
        try {
            return new String(data, "UTF-8");
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return "";
        }
    }
}
