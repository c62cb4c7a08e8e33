/*
 * Carries one record's details as mutable strings that default to empty and are bound to JSON keys
 * by @SerializedName; being Serializable, it can be passed as a whole object.
 */
package com.garbefen.data.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class RecordBean : Serializable{

    @SerializedName("bmid")
    var bmid: String = ""

    @SerializedName("bmStatus")
    var bmStatus: String = ""

    @SerializedName("gwName")
    var gwName: String = ""

    @SerializedName("sDate")
    var sDate: String = ""

    /**
     * The JSON key differs from the property name, so Gson reads and writes sxsf here, not master.
     */
    @SerializedName("sxsf")
    var master: String = ""

    @SerializedName("sxsfTel")
    var masterPhone: String = ""

    @SerializedName("sxls")
    var teacher: String = ""

    @SerializedName("sxlsTel")
    var teacherPhone: String = ""

    @SerializedName("companyName")
    var companyName: String = ""

    @SerializedName("companyCode")
    var companyCode: String = ""

    @SerializedName("gzdd")
    var gzdd: String = ""

    @SerializedName("salary")
    var salary: String = ""
}
