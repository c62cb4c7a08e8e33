/*
 * Job detail fields Gson reads by matching JSON keys; each property starts empty or false, so
 * absent keys keep those defaults.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

class JobDetailBean {
    /**
     * isbm is also filled from an isAgree key; with neither key present it stays false.
     */
    @SerializedName(value = "isbm", alternate = ["isAgree"])
    var isbm: Boolean = false
    @SerializedName("description")
    var description: String = ""
    @SerializedName("gwName")
    var gwName: String = ""
    @SerializedName("gzdd")
    var gzdd: String = ""
    @SerializedName("requirement")
    var requirement: String = ""
    @SerializedName("salary")
    var salary: String = ""
    @SerializedName("skill")
    var skill: String = ""
    @SerializedName("uname")
    var uname: String = ""
    @SerializedName("utel")
    var utel: String = ""
    /**
     * Defaults to an empty mutable list, typed here as read-only List.
     */
    @SerializedName("welfare")
    var welfare: List<String> = mutableListOf()
    @SerializedName("zprs")
    var zprs: String = ""
    @SerializedName("companyName")
    var companyName: String = ""
    @SerializedName("companyDetail")
    var companyDetail: String = ""
    @SerializedName("sdate")
    var sdate: String = ""
    @SerializedName("edate")
    var edate: String = ""
}
