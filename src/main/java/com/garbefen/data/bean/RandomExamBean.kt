package com.garbefen.data.bean

import android.graphics.Color
import w2.c_2

/**
 * location and fontColor carry no c_2 annotation, unlike the other fields; fontColor is private
 * and read only through resultTextColor.
 */
data class RandomExamBean(
    @c_2("cltime")
    val cltime: String = "",
    @c_2("dwname")
    val dwname: String = "",
    @c_2("stime")
    val stime: String = "",
    @c_2("etime")
    val etime: String = "",
    @c_2("name")
    val name: String = "",
    @c_2("operable")
    val operable: Boolean = false,
    @c_2("isForm")
    val isForm: Boolean = false,
    @c_2("operableReason")
    val operableReason: String = "",
    @c_2("result")
    val result: String = "",
    @c_2("rsid")
    val rsid: Int = 0,
    @c_2("statusname")
    val statusname: String = "",
    var location: List<LocationItem> = emptyList(),
    private val fontColor: String = ""
) {
    // 解析颜色
    val resultTextColor: Int
        get() = when {
            // An empty fontColor falls back to #3c3c3c. Any other value goes to Color.parseColor,
            // which throws IllegalArgumentException if it cannot parse it. The color is parsed
            // again on every read.
            fontColor == "" -> Color.parseColor("#3c3c3c")
            else -> Color.parseColor(fontColor)
        }
}
