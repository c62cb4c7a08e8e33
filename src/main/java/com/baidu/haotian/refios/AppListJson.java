// The SDK's app-list section of its reports, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;

public class AppListJson {

    // Installed package names as a JSON array; empty when they cannot be read.
    public static JSONArray getParcelableData(Context context) {
        JSONArray array = new JSONArray();
        try {
            List<String> packages = StaggeredGridLayoutManagerOp.setHintContentIntentLaunchesActivity(context);
            if (packages != null) {
                for (String name : packages) {
                    array.put(name);
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return array;
    }
}
