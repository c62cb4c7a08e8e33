/*
 * Attendance summary: attended and non-attended day counts kept as strings, plus the per-day
 * ClockInfoBean entries.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class ClockListBean(val dayAttend: String = "",//到岗天数
                         val dayNotAttend: String = "",//未到岗天数
                         @SerializedName("clockinList") val clockInList: List<ClockInfoBean> = emptyList())
