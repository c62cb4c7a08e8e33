/*
 * Immutable agreement record with a numeric type, content and two URLs.
 */
package com.garbefen.data.bean

data class AppAgreementBean(
    val type: Int = 2,
    val content:String = "",
    val url:String = "",
    val url2:String = "",
)
