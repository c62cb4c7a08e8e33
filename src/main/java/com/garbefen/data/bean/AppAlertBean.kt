/*
 * Mutable holder for nullable alert content text, with no default.
 */
package com.garbefen.data.bean

data class AppAlertBean(
    var content: String?
)
