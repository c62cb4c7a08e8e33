/*
 * Introduction entry mapped from the newsid, title, content and video keys, and Java-Serializable
 * so it can be written out whole.
 */
package com.garbefen.data.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class OptionIntroduceBean(
    @SerializedName("newsid")
    var newsid: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("video")
    var video: String = ""
): Serializable
