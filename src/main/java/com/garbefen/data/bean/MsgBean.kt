/*
 * A message record parsed by Gson; some fields accept two JSON key names, and one helper turns
 * empty content into a visibility value.
 */
package com.garbefen.data.bean

import android.view.View
import com.google.gson.annotations.SerializedName

class MsgBean {
    var id: String = ""

    /**
     * Filled from either addTime or time.
     */
    @SerializedName("addTime", alternate = ["time"])
    var time: String = ""

    @SerializedName("companyName")
    var companyName: String = ""

    @SerializedName("conId")
    var conId: String = ""

    @SerializedName("content")
    var content: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("type")
    var type: String = ""

    /**
     * Filled from either url or target_url.
     */
    @SerializedName("url", alternate = ["target_url"])
    var url: String = ""

    @SerializedName("urlType")
    var urlType: String = ""

    /**
     * Returns View.GONE for an empty content string and View.VISIBLE otherwise, so it can drive a
     * content view's visibility.
     */
    fun getContentVisible(): Int {
        return if (content.isEmpty()) View.GONE else View.VISIBLE
    }
}
