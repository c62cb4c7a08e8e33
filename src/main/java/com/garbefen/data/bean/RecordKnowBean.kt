/*
 * Holds one list row parsed by Gson, with string fields that default to empty, and a helper that
 * turns fontColor into an Android color int.
 */
package com.garbefen.data.bean

import android.graphics.Color
import com.google.gson.annotations.SerializedName

class RecordKnowBean {
    @SerializedName("sxdate")
    var sxdate: String = ""

    @SerializedName("sxname")
    var sxname: String = ""

    @SerializedName("sxstatus")
    var sxstatus: String = ""

    @SerializedName("fontColor")
    var fontColor: String = ""

    @SerializedName("planid")
    var planid: String = ""

    /**
     * Color.parseColor throws IllegalArgumentException on the empty default or any unparseable
     * text, such as a name it does not know.
     */
    fun getStatusColor(): Int {
        return Color.parseColor(fontColor)
    }
}
