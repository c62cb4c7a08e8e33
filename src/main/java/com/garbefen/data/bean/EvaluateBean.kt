/*
 * Holds one evaluation parsed by Gson: score, name, content, time and photos.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

class EvaluateBean {
    @SerializedName("score")
    var score: Float = 0f
    /**
     * selected and id have no SerializedName, so Gson maps them by their own names.
     */
    var selected = false
    var id = ""
    @SerializedName("name")
    var name = ""
    @SerializedName("content")
    var content = ""
    @SerializedName("time")
    var time = ""
    @SerializedName("photos")
    var photos = mutableListOf<PhotoBean>()
}
