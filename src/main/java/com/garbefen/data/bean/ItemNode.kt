/*
 * Text-only leaf node: childNode is always null, so no children.
 */
package com.garbefen.data.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class ItemNode(var text: String = "") : BaseNode() {

    override val childNode: MutableList<BaseNode>?
        get() = null
}
