/*
 * Wraps a single information string read from the "information" key.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class InsuranceBean(
    @SerializedName("information")
    val information: String
)
