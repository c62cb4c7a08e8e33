// Supplies the request body for one module's report, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

public class ReportBodyFactory {
    public Context getProvider;
    public int isInPool;
    public int getParcelableData;

    public ReportBodyFactory(Context context, int id, int format) {
        this.getProvider = context;
        this.isInPool = id;
        this.getParcelableData = format;
    }

    // Body for the first request after the refresh interval
    public ReportBodyBuilder isInPool() {
        return newBody();
    }

    // Body for a request within the refresh interval
    public ReportBodyBuilder newAccessibilityStateChangeListener() {
        return newBody();
    }

    private ReportBodyBuilder newBody() {
        if (this.getParcelableData == 0) {
            return new ReportBodyBuilder(ReportBodyBuilder.FocusHighlightNp.JSON_OBJECT, this.getProvider);
        }
        return new ReportBodyBuilder(ReportBodyBuilder.FocusHighlightNp.SECMSG, this.getProvider);
    }
}
