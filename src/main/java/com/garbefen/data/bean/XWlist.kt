/*
 * A title paired with its eurl. Without @SerializedName, Gson matches JSON keys by exact property
 * name.
 */
package com.garbefen.data.bean

data class XWlist(
    var eurl: String?,
    var title: String?
)
