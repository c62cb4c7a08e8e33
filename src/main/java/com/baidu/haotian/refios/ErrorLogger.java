// The SDK's error sink and request-preparation helpers, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

public class ErrorLogger {

    public static void log(Throwable e) {
    }

    public static boolean checkFlag(Context context, String payload, boolean zip) {
        return context != null && !TextUtils.isEmpty(payload);
    }

    public static void attachInfo(Context context, String payload, ReportRequest request) {
        request.payload = payload;
    }
}
