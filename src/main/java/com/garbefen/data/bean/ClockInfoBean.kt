/*
 * One day's clock-in entry: date, time, location, two integer status codes and a message;
 * ClockListBean holds a list of these.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class ClockInfoBean(val date: String = "",//打卡日期
                         val time: String = "",//打卡时间
                         val location: String = "",//打卡地址
                         @SerializedName("isClockin") val isClockIn: Int = 0,//0表示已打卡，1表示未打卡
                         @SerializedName("status") val status: Int = 0,//0表示正常打卡，1表示未打卡
                         val msg: String = "",//打卡信息
)
