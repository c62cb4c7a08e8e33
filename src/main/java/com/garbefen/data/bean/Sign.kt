/*
 * Holds a sign string and the nonce, read from the JSON key nonceStr.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class Sign(
    @SerializedName("sign")
    var sign: String = "",
    @SerializedName("nonceStr")
    var nonce: String = ""
)
