/*
 * Immutable pairing of an app name with its PackageName string.
 */
package com.garbefen.data.bean

data class AppListBean(
    val name: String = "",
    val PackageName: String = ""
)
