// The names of the SDK's preference files, written from their callers (missing from the first commit); the names are hidden.
package com.baidu.haotian.refios;

public class PrefFileNames {
    public static final String setHintContentIntentLaunchesActivity = "";
    public static final String ensureMotionHistorySizeForId = "";
}
