/*
 * Gson-mapped profile whose property names match the JSON keys one to one. Every parameter has a
 * default, so Kotlin emits a no-arg constructor, and any key missing from the JSON leaves an empty
 * string, an empty list or 0.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class WxUserInfo(
    @SerializedName("city")
    var city: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("headimgurl")
    var headimgurl: String = "",
    @SerializedName("nickname")
    var nickname: String = "",
    @SerializedName("openid")
    var openid: String = "",
    @SerializedName("privilege")
    var privilege: List<String> = listOf(),
    @SerializedName("province")
    var province: String = "",
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("unionid")
    var unionid: String = ""
)
