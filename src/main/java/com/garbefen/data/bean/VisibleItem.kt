/*
 * Gson-mapped name and integer visibility flag, read from JSON key "visible" or "available".
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class VisibleItem(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("visible", alternate = ["available"])
    var visible: Int = 0,
)
