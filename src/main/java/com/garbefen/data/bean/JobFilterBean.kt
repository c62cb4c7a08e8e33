/*
 * One named filter group with its options and a unique flag that defaults to true.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class JobFilterBean(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("list")
        val list: List<JobFilterItemBean> = emptyList(),
        @SerializedName("unique")
        val unique: Boolean = true
)
