// Report helpers used when building report parameters, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.x30.EngineImpl;

public class ReportUtil {

    public static void logError(Throwable e) {
        ErrorLogger.log(e);
    }

    public static String getSdkKey() {
        return EngineImpl.sAppkey;
    }

    public static int getTrackCode(Context context) {
        return 0;
    }
}
