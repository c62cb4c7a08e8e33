/*
 * Gson model of a phone-binding answer: state, type and user id, defaulting to zero or empty.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class BindPhoneBean(
    @SerializedName("state")
    val state: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("uid")
    val uid: String = ""
)
