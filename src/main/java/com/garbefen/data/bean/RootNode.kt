package com.garbefen.data.bean

import f1.a
import f1.b_2

/**
 * Every root node starts collapsed; childNode defaults to null, not empty.
 */
class RootNode(var text: String = "", override val childNode: List<b_2>? = null) : a() {
    init {
        isExpanded = false
    }
}
