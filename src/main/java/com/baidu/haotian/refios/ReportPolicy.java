// The switch that says whether event reports may be sent, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class ReportPolicy {
    private final Context context;

    public ReportPolicy(Context context) {
        this.context = context;
    }

    public boolean isReportEnabled() {
        return context != null;
    }
}
