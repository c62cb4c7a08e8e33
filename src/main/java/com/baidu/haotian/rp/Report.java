// The SDK's report entry (missing from the first commit, written from its callers in app.device):
// it keeps the SDK's name, package, version and ids for the reports the engine sends.
package com.baidu.haotian.rp;

import android.content.Context;

public class Report {
    private static Report instance;
    public Context context;
    public String[] sdkInfo;
    public boolean started;

    private Report(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Report getInstance(Context context) {
        if (instance == null) {
            instance = new Report(context);
        }
        return instance;
    }

    public void i(String name, String packageName, String version, String id, String parentId) {
        sdkInfo = new String[]{name, packageName, version, id, parentId};
    }

    public void n() {
        started = true;
    }
}
