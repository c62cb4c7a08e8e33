/*
 * Pairs a result string with a list of size numbers.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class Data(
        @SerializedName("result")
        var result: String = "",
        @SerializedName("size")
        var size: List<Double> = listOf()
)
