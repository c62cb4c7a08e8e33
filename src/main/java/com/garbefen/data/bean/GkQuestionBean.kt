/*
 * Holds one question row whose id Gson takes from either the key id or the key Id.
 */
package com.garbefen.data.bean

import android.graphics.Color
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GkQuestionBean(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String = "",
    val title: String = "",
    val state: String = "",
    val addTime: String = "",
    private val color: String = ""
){
    /**
     * An empty colour gives Color.GRAY; otherwise Color.parseColor converts the string, so
     * "#FF0000" becomes opaque red as an ARGB int.
     */
    fun getStateColor() = if (color.isEmpty()) Color.GRAY else Color.parseColor(color)
}
