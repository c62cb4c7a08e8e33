/*
 * Holds the canEvaluate and canSubmit flags plus content text, read by Gson.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class SelfEvaluateBean(
    @SerializedName("canEvaluate")
    val canEvaluate: Boolean,
    @SerializedName("canSubmit")
    val canSubmit: Boolean,
    @SerializedName("content")
    val content: String
)
