/*
 * Holds Gson-parsed company filter options: a province list and filter groups.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class CompanyFilterBean(
    @SerializedName("province")
    val province: List<JobFilterItemBean> = listOf(),
    @SerializedName("filter")
    val filter: List<JobFilterBean> = listOf()
)
