/*
 * Holds one job record that Gson fills from JSON; since every parameter has a default, a missing
 * key leaves that field as an empty string.
 */
package com.garbefen.data.bean

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Gangwei(
    @SerializedName("jobId")
    var jobId: String = "",
    @SerializedName("jobName")
    var jobName: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("gzdd")
    var gzdd: String = ""
)
