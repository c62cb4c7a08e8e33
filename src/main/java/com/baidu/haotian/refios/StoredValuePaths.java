// Paths of the SDK's stored value file, in the new (3.6.0.2 and later) and the old layout (written from its callers, missing from the first commit; file name hidden).
package com.baidu.haotian.refios;

import android.content.Context;

public class StoredValuePaths {
    // stored file name (hidden)
    public static final String FILE_NAME = "";

    // path in the new layout
    public static String setHintContentIntentLaunchesActivity(Context context) {
        return SdkFileManager.getNewSoRootPath(context) + FILE_NAME;
    }

    // path in the old layout
    public static String getProvider(Context context) {
        return SdkFileManager.getFilesRootPath(context) + FILE_NAME;
    }
}
