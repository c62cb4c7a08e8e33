/*
 * Clock-in eligibility check: a level code and a message; the default level 3 is not one of the
 * listed codes.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class ClockinCheckBean(@SerializedName("level") val level: Int = 3,//是否可以签到 0可以，1无效位置，2 不在签到时间
                            @SerializedName("msg") val msg: String = "暂无法打卡")
