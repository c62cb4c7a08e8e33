// Uploads one environment-info report through ReportSender, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;

public class InfoUploader {
    public Context context;
    public Handler handler;

    public InfoUploader(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    // 1 when the report was sent, 0 otherwise.
    public int upload(String body) {
        try {
            return ReportSender.send(context, body) == 0 ? 1 : 0;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return 0;
    }
}
