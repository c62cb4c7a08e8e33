package com.garbefen.data.bean

import w2.c_2

/**
 * The c_2 strings "Remark" and "Tourl" are capitalised while the properties are lowercase. Keep
 * them in step separately.
 */
data class BannerBean(
    @c_2("id") val id: Int = 0,
    @c_2("name") val name: String = "",
    @c_2("Remark") val remark: String = "",
    @c_2("srcurl") val srcurl: String = "",
    @c_2("Tourl") val tourl: String = "",
)
