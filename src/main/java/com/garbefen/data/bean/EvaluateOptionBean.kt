/*
 * Holds evaluation settings: whether evaluating is enabled, plus score, tips and params.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

class EvaluateOptionBean {
    /**
     * Either JSON key fills enable.
     */
    @SerializedName(value = "pjbtn_avilible", alternate = ["btn_avilible"])
    var enable: Int = 0
    /**
     * True only when enable is exactly 1.
     */
    val isEnable: Boolean get() = enable == 1
    @SerializedName("score")
    var score: Float = 0f
    @SerializedName("tips")
    var tips: String = ""

    var params: List<EvaluateBean> = mutableListOf()
}
