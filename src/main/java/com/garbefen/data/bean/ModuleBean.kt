/*
 * One module entry parsed by Gson, combining display text and icon with availability and
 * visibility flags, a numeric count and a url.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing keys leave false, empty strings or 0; newsnum and url
 * map by their own names.
 */
data class ModuleBean(
        @SerializedName("available")
        val available: Boolean = false,
        @SerializedName("type")
        val type: String = "",
        @SerializedName("code")
        val code: String = "",
        @SerializedName("icon")
        val icon: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("value")
        val value: String = "",
        @SerializedName("tips")
        val tips: String = "",
        @SerializedName("visible")
        val visible: Boolean = false,
        val newsnum: Int = 0,
        val url: String = ""
)
