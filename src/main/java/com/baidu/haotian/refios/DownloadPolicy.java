// Whether the engine's library may be downloaded now, written from EngineProxy (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class DownloadPolicy {

    // The library is fetched only over a connected network.
    public static boolean isDownloadAllowed(Context context) {
        return SystemInfo.isNetworkConnected(context);
    }
}
