/*
 * One leave record whose fields arrive as strings from JSON. getColor turns the server's
 * state_color into a color int for display.
 */
package com.garbefen.data.bean

import android.graphics.Color
import com.google.gson.annotations.SerializedName

data class LeaveItemBean(
        //请假记录
        @SerializedName("addtime")
        val addtime: String  = "",
        @SerializedName("begintime")
        val begintime: String  = "",
        @SerializedName("days")
        val days: String  = "",
        @SerializedName("endtime")
        val endtime: String  = "",
        @SerializedName("reason")
        val reason: String  = "",
        @SerializedName("state")
        val state: String  = "",
        @SerializedName("type")
        val type: String  = "",
        @SerializedName("state_color")
        var stateColor: String ="#666"
) {

    /**
     * Returns an ARGB int. Any stateColor that parseColor rejects gives Color.GRAY instead of
     * throwing, so callers need no checks of their own.
     */
    fun getColor(): Int {
        // Color.parseColor only accepts #RRGGBB / #AARRGGBB, so short forms like the default fall back to gray
        return try {
            Color.parseColor(stateColor)
        }catch (e:IllegalArgumentException){
            Color.GRAY
        }
    }
}
