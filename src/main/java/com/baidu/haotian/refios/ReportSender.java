// Sends an event report to the SDK's (hidden) report URL, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;

public class ReportSender {
    private static final String REPORT_URL = "";

    public static String getClientInfo(Context context) {
        return Build.MODEL + "/" + Build.VERSION.SDK_INT;
    }

    public static String getAppInfo(Context context) {
        return context.getPackageName();
    }

    public static int send(Context context, String body) {
        String result = new HttpClientHelper(context).requestPost(REPORT_URL, body.getBytes());
        return result != null ? 0 : -1;
    }

    public static void handleError(Throwable t) {
    }
}
