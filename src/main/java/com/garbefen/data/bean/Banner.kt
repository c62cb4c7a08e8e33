/*
 * Holds a user type, a list of banner entries, and gather and random-exam flags with their tips.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class Banner(
    var userType: Int = 1,
    var banner: List<BannerBean> = emptyList(),
    @SerializedName("is_gather") var gather: Boolean = false,
    @SerializedName("gathertips") var gatherTips: String = "",
    @SerializedName("is_randomexam") var randomExam: Boolean = false,
    @SerializedName("randomexamtips") var randomExamTips: String = "",
)
