/*
 * Holds two report-setting key strings and reads the slot-0 device id through DeviceIds.
 */
package com.baidu.haotian.refios;

import android.content.Context;

import app.device.DeviceIds;

public final class ReportSettings {

    public final static String IMEI_KEY = "report_setting_imei";
    public final static String KERNEL_KEY = "report_setting_kernal";


    public static String getImei(Context context) {
        return DeviceIds.getDeviceIdFromSlot0(context);
    }

}
