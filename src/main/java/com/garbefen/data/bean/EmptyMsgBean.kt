/*
 * Holds four empty-result messages, a company and a job one, each also in an employment variant.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class EmptyMsgBean(
    @SerializedName("companynull")
    val company: String ="",
    @SerializedName("jobnull")
    val job: String ="",
    @SerializedName("companynull_jy")
    val companyEmployment: String ="",
    @SerializedName("jobnull_jy")
    val jobEmployment: String =""
)
