package com.garbefen.data.bean

import w2.c_2

/**
 * isOk is an Int, not a Boolean, and defaults to -1.
 */
data class RecordConfirmBean(
    @c_2("isOk")
    var isOk: Int = -1,

    @c_2("jhrDetail")
    var jhrDetail: Boolean = false
)
