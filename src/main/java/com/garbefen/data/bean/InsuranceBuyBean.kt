package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 购买保险请求
 */
data class InsuranceBuyBean(
    @SerializedName("companyCode") val companyCode: String,
    @SerializedName("insurance") val insurance: List<InsuranceItem>
)
