/*
 * Holds one message in a question thread; the JSON type value becomes itemType, which
 * MultiItemEntity exposes so a multi-type list adapter picks the row layout for each message.
 */
package com.garbefen.data.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GkQuestionMsgBean(
    val content: String = "",
    @SerializedName("type")
    override val itemType: Int = 1, //1用户，2招办
    val addtime: String = "",
    val state: String = "",
    val pid: String = "",
    val id: String = ""

): MultiItemEntity
