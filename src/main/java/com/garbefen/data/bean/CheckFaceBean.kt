/*
 * Face check result: a pass flag that defaults to true, plus tip text.
 */
package com.garbefen.data.bean

data class CheckFaceBean(
    val result: Boolean = true,
    val tips: String = "",
)
