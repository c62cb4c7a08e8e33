// The switch that turns crash/load-failure reports off, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class ReportSwitch {

    public static boolean isReportDisabled(Context context) {
        return !SdkPreferences.getInstance(context).isReportEnabled();
    }
}
