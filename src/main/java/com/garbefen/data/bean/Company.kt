/*
 * Company identity: code, detail and name strings, each read from the JSON key of the same name.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class Company(
    @SerializedName("companyCode") var companyCode: String = "",
    @SerializedName("companyDet") var companyDet: String = "",
    @SerializedName("companyName") var companyName: String = "",
)
