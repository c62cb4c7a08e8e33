package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

/**
 * One step of an internship's progress (RecordDetailBean.progress): its name, when it happened and
 * whether it is done (1) or not (0).
 */
data class StepBean(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("time")
    var time: String = "",
    @SerializedName("state")
    var state: Int = 0
)
