/*
 * Gson model for a registration form response, holding its items, a message, location tips and the
 * allowed locations.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

/**
 * isxq defaults to true when absent; location maps by name and, being a var, can be replaced after
 * parsing.
 */
data class NewRegistrationBean(
        @SerializedName("zsid")
        val zsid: String = "",
        @SerializedName("isxq")
        val isxq: Boolean = true,
        @SerializedName("formType")
        val formType: Int = 0,
        @SerializedName("items")
        val items: List<NewRegistrationItem> = listOf(),
        @SerializedName("msg")
        val msg: String = "",
        @SerializedName("locationTips")
        val locationTips: String = "",
        var location: List<LocationItem> = listOf()
)
