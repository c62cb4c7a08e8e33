/*
 * Mutable holder for one nullable tel string, with no default.
 */
package com.garbefen.data.bean

data class AppTelBean(
    var tel: String?
)
