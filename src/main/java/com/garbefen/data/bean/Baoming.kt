/*
 * Gson maps JSON onto a registration record whose string fields default to non-null values, so
 * missing keys become empty strings. Helpers turn stored text into display values: the tips HTML
 * into styled text, the color hex into a color int, and any named field into a view visibility
 * flag.
 */
package com.garbefen.data.bean

import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.view.View
import com.google.gson.annotations.SerializedName

/**
 * 报名实体
 */
data class Baoming(
    @SerializedName("bmid")
    var bmid: String = "",
    @SerializedName("current_name")
    var currentName: String = "",
    @SerializedName("current_color")
    var currentColor: String = "#333333",
    @SerializedName("bmtime")
    var bmtime: String = "",
    @SerializedName("qyreturn")
    var qyreturn: String = "",
    @SerializedName("qytime")
    var qytime: String = "",
    @SerializedName("sxtime")
    var sxtime: String = "",
    @SerializedName("sxduration")
    var sxDuration: String = "",
    @SerializedName("sxallduration")
    var sxAllDuration: String = "",
    var auditionWhere: String = "",
    var auditionTime: String = "",
    var auditionContact: String = "",
    var bmtips: String = "",
    @SerializedName("confirmTime")
    var confirmTime: String = "",
) {
    fun bmTipsFromHtml(): Spanned {
        return Html.fromHtml(bmtips)
    }

    fun getColor(): Int {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as an
        // empty string.
        return Color.parseColor(currentColor)
    }

    // 通过字段名反射读取字符串值，为空时隐藏
    fun getVisible(name: String): Int {
        // The name must match the Kotlin property's backing field, such as "sxDuration", not the
        // JSON key "sxduration"; an unknown name throws NoSuchFieldException.
        val field = Baoming::class.java.getDeclaredField(name)
        val visible = field.get(this) as String
        // For example, qytime "" gives GONE and qytime "10:00" gives VISIBLE.
        return if (visible.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
