/*
 * One insurance entry mapped by Gson from short JSON keys; every parameter has a default, so keys
 * missing from the JSON become empty strings, not nulls.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class InsuranceItem(
    @SerializedName(value = "bxcode") val id: String = "",
    @SerializedName(value = "bxname") val name: String = "",
    @SerializedName(value = "bxtime") val duration: String = "",
    @SerializedName(value = "bxbe") val amount: String = "",
    @SerializedName(value = "tbr") val tbr: String = "",//投保人
    @SerializedName(value = "bxgs") val bxgs: String = "",//保险公司
    @SerializedName(value = "bdurl") val url: String = "",//保单URL地址
)
