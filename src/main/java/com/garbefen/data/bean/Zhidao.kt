/*
 * Two-string Gson bean. Each field stays empty when its "zdls" or "zdsf" key is missing.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class Zhidao(
    @SerializedName("zdls")
    var zdls: String = "",
    @SerializedName("zdsf")
    var zdsf: String = ""
)
