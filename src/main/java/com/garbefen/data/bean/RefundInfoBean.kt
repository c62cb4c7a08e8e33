/*
 * Holds one refund record that Gson fills from JSON keys of the same names.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

/**
 * All values, total included, are strings that default to empty, so keys missing from the JSON
 * stay empty rather than null.
 */
data class RefundInfoBean(
    @SerializedName("ID")
    val ID: String = "",
    @SerializedName("scode")
    val scode: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("total")
    val total: String = "",
    @SerializedName("sname")
    val sname: String = "",
    @SerializedName("addtime")
    val addtime: String = "",
    @SerializedName("paytype")
    val paytype: String = "",
    @SerializedName("paystatus")
    val paystatus: String = ""
)
