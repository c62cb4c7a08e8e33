/*
 * Clock-in record holding time, address, two integer flags that default to 1, and the message from
 * the last clock-in.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the abnormal_time, abnormal_address and lastclockmsg JSON keys onto the camelCase
 * properties.
 */
data class ClockBean(
    var time: String = "",
    var address: String = "",
    @SerializedName("abnormal_time") var abnormalTime: Int = 1,//是否从服务器设置获得的时间检验
    @SerializedName("abnormal_address") var abnormalAddress: Int = 1,//是否有地址
    @SerializedName("lastclockmsg") var lastClockMsg: String = "",//上次打卡时的提示
)
