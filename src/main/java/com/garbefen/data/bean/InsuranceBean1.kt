/*
 * Gson model for an insurance plan response: plan time, tips text and insurance items.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class InsuranceBean1(
    @SerializedName(value = "plantime") val planTime: String = "",
    @SerializedName(value = "insurancetips") val tips: String = "",
    @SerializedName(value = "insurancelist") var insurances: List<InsuranceItem> = listOf()
)
