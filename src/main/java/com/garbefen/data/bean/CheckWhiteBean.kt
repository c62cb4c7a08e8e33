package com.garbefen.data.bean

/**
 * Capitalised names are the JSON keys, and Whitelisttype defaults to "1", normal sign-in.
 */
data class CheckWhiteBean(val Whitelisttype: String = "1",/** 1:正常签到 2:无需签到 3：均需签到，异常弹窗*/
                          val White: Boolean = false,/** 混合异常签到使用 true：显示直接签到 */)
