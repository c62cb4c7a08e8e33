/*
 * Holds one report record read by Gson, where only addTime is renamed, from the JSON key addtime.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave rid at 0 and the strings empty.
 */
data class ReportBean(
    val rid: Int = 0,
    val uname: String = "",
    val datetime: String = "",
    val record: String = "",
    val summary: String = "",
    val type: String = "",
    @SerializedName("addtime")
    val addTime: String = "",
    val project: String = "",
    val address: String = "",
)
