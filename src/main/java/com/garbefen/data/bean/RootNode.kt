/*
 * Expandable top-level tree node with a text label and optional child nodes.
 */
package com.garbefen.data.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class RootNode(var text: String = "", override val childNode: MutableList<BaseNode>? = null) : BaseExpandNode() {
    init {
        // Each node starts collapsed, hiding its children.
        isExpanded = false
    }
}
