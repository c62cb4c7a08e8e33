package com.garbefen.data.bean

import w2.c_2

/**
 * Each c_2 string differs from its property name, so renaming a property leaves its string
 * unchanged.
 */
data class Banner(
    var userType: Int = 1,
    var banner: List<BannerBean> = emptyList(),
    @c_2("is_gather") var gather: Boolean = false,
    @c_2("gathertips") var gatherTips: String = "",
    @c_2("is_randomexam") var randomExam: Boolean = false,
    @c_2("randomexamtips") var randomExamTips: String = "",
)
