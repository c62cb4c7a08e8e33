// The detector's record list for report key "80", written from its callers (missing from the first commit).
// Its records come from the native engine, which can't be had: the list stays empty.
package com.baidu.haotian.refios;

import android.content.Context;

import org.json.JSONArray;

public class RecordCollector {

    public static JSONArray collect(Context context) {
        return new JSONArray();
    }
}
