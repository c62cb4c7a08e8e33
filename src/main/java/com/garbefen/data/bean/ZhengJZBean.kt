/*
 * Response envelope: the JSON "data" object fills item, with status, error and errmsg beside it.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class ZhengJZBean(
    @SerializedName("data")
    var `item`: Data = Data(),
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("error")
    var error: String = "",
    @SerializedName("errmsg")
    var errmsg: String = ""
)
