/*
 * One banner entry holding an id, a name, a remark and two URL strings.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class BannerBean(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("Remark") val remark: String = "",
    @SerializedName("srcurl") val srcurl: String = "",
    @SerializedName("Tourl") val tourl: String = "",
)
