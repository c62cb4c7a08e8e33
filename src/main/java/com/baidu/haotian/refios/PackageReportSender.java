// The SDK's report sender, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class PackageReportSender {
    // Hidden report address.
    public static final String REPORT_URL = "";

    public static void newAccessibilityNodeProviderBridge(Context context, PackageReportConfig conf, String info) {
        try {
            String report = AppReportManager.buildReportArray(context, conf, info).toString();
            new HttpsClient(context).fetch(REPORT_URL, report.getBytes("utf-8"));
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }
}
