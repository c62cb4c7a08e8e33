/*
 * Holds a qualification query result from JSON: the status text and its font color, a reject
 * reason, a statement, and the registration items it covers. It also turns the color string into
 * an Android color int.
 */
package com.garbefen.data.bean

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class QualificationQueryBean(
    @SerializedName("result")
    val result: String = "",
    @SerializedName("resultFontColor")
    val resultFontColor: String = "",
    @SerializedName("rejectReason")
    val rejectReason: String = "",
    @SerializedName("statement")
    val statement: String = "",
    @SerializedName("items")
    val items: List<NewRegistrationItem> = emptyList(),
) {
    /**
     * Recomputed on every read: "#FF0000" gives 0xFFFF0000, while an empty string or a value
     * parseColor rejects, such as "red1", falls back to #3c3c3c.
     */
    val resultFontColorInt
        get() = try {
            if (resultFontColor == "") Color.parseColor("#3c3c3c")
            else Color.parseColor(resultFontColor)
        } catch (e: IllegalArgumentException) {
            Color.parseColor("#3c3c3c")
        }
}
