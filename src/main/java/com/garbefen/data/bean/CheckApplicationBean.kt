/*
 * Application check result: a validity flag, prompt text and a list of apps.
 */
package com.garbefen.data.bean

data class CheckApplicationBean(val Effective: Boolean = false, val prompt: String = "",
                                val applicationlist: List<AppListBean> = emptyList())
