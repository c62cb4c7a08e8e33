/*
 * Pairs an integer isOk, defaulting to -1, with a jhrDetail flag.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class RecordConfirmBean(
    @SerializedName("isOk")
    var isOk: Int = -1,

    @SerializedName("jhrDetail")
    var jhrDetail: Boolean = false
)
