/*
 * A mutable data class that identifies a job by jobid, along with its company code, company name,
 * gwName, gzdd and jobinfo text, all empty by default.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class JobInfo(
        @SerializedName("companyCode")
        var companyCode: String = "",
        @SerializedName("companyName")
        var companyName: String = "",
        @SerializedName("gwName")
        var gwName: String = "",
        @SerializedName("gzdd")
        var gzdd: String = "",
        @SerializedName("jobid")
        var jobid: String = "",
        @SerializedName("jobinfo")
        var jobinfo: String = ""
)
