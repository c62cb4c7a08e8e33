/*
 * Returns a two-element array of the app title and the device title from InfoHelper, replacing
 * null entries with empty strings. Any error yields {"", ""}, so callers always get exactly two
 * non-null strings in that order.
 */
package com.baidu.haotian.refios;

import android.content.Context;

/**
 * desc   :获得用户Title
 */
public class TitleFetcher {

    public static String[] getTitles(Context context) {

        try {
            String appTitle = InfoHelper.getAppTitle(context);
            String deviceTitle = InfoHelper.getDeviceTitle(context);
            String[] titles = new String[2];
            titles[0] = appTitle;
            titles[1] = deviceTitle;
            if (titles[0] == null) {
                titles[0] = "";
            }
            if (titles[1] == null) {
                titles[1] = "";
            }
            return titles;

        } catch (Throwable e) {
            SdkUtil.logError(e);

        }
        return new String[]{"", ""};
    }

}
