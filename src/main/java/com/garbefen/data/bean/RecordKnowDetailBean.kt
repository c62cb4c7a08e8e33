/*
 * Holds a Gson-parsed detail, pairing a baseinfo string and plan id with a mutable JobInfo list,
 * all empty by default.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class RecordKnowDetailBean(
    @SerializedName("baseinfo")
    var baseinfo: String = "",
    @SerializedName("jobinfo")
    var jobInfo: MutableList<JobInfo> = mutableListOf(),
    @SerializedName("planid")
    var planid: String = ""
)
