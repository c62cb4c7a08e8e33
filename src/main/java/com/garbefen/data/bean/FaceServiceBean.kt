/*
 * Holds a signature, a nonce string and a user id; Gson maps the JSON keys nonceStr and userid
 * onto nonce and userId.
 */
package com.garbefen.data.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class FaceServiceBean(
    @SerializedName("sign")
    var sign: String = "",
    @SerializedName("nonceStr")
    var nonce: String = "",
    @SerializedName("userid")
    val userId: String = ""
)
