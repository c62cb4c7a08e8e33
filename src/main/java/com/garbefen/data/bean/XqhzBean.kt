/*
 * Nullable contact strings plus an XWlist list. Gson maps each key by exact property name.
 */
package com.garbefen.data.bean

data class XqhzBean(
    var TSemaile: String?,
    var TStel: String?,
    var XWlist: List<XWlist>?,
    var ZXtel: String?
)
