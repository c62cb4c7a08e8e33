package com.garbefen.data.bean

import android.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 * location and fontColor carry no c_2 annotation, unlike the other fields; fontColor is private
 * and read only through resultTextColor.
 */
data class RandomExamBean(
    @SerializedName("cltime")
    val cltime: String = "",
    @SerializedName("dwname")
    val dwname: String = "",
    @SerializedName("stime")
    val stime: String = "",
    @SerializedName("etime")
    val etime: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("operable")
    val operable: Boolean = false,
    @SerializedName("isForm")
    val isForm: Boolean = false,
    @SerializedName("operableReason")
    val operableReason: String = "",
    @SerializedName("result")
    val result: String = "",
    @SerializedName("rsid")
    val rsid: Int = 0,
    @SerializedName("statusname")
    val statusname: String = "",
    var location: List<LocationItem> = emptyList(),
    private val fontColor: String = ""
) {
    // 解析颜色
    val resultTextColor: Int
        get() = when {
            // An empty fontColor falls back to #3c3c3c. Any other value goes to Color.parseColor,
            // and a value it cannot parse also falls back to #3c3c3c. The color is parsed
            // again on every read.
            fontColor == "" -> Color.parseColor("#3c3c3c")
            else -> try {
                Color.parseColor(fontColor)
            } catch (e: IllegalArgumentException) {
                Color.parseColor("#3c3c3c")
            }
        }
}
