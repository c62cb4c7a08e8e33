/*
 * Gson-mapped token response whose snake_case JSON keys map onto camelCase fields.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field has an empty or zero default, so a key missing from the JSON leaves that default
 * rather than null.
 */
data class WxTokenBean(
    @SerializedName("access_token")
    var accessToken: String = "",
    @SerializedName("expires_in")
    var expiresIn: Int = 0,
    @SerializedName("openid")
    var openid: String = "",
    @SerializedName("refresh_token")
    var refreshToken: String = "",
    @SerializedName("scope")
    var scope: String = "",
    @SerializedName("unionid")
    var unionid: String = ""
)
