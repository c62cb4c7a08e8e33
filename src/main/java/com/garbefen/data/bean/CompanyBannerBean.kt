/*
 * Holds one banner entry parsed by Gson; type, code, url and value each default to "1".
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class CompanyBannerBean(
    @SerializedName("type")
    val type: String = "1",
    @SerializedName("code")
    val code: String = "1",
    @SerializedName("url")
    val url: String = "1",
    @SerializedName("value")
    val value: String = "1"
)
