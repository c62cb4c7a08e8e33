// The SDK's repeated-report check, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

public class DuplicateReportFilter {
    public SharedPreferences prefs;

    // name: preferences file; null uses the default one.
    public DuplicateReportFilter(Context context, String name) {
        prefs = context.getSharedPreferences(name == null ? "haotian_reports" : name, Context.MODE_PRIVATE);
    }

    // True when the report equals the last one seen; otherwise remembers it and returns false.
    public boolean isInPool(String report) {
        try {
            String hash = HashUtils.md5Hex(report);
            if (hash == null) {
                return false;
            }
            if (hash.equals(prefs.getString("last_report_md5", ""))) {
                return true;
            }
            prefs.edit().putString("last_report_md5", hash).commit();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return false;
    }
}
