/*
 * Renders view type 1 of a node-based list as a single line of text from an ItemNode.
 */
package app.melnovio

import com.garbefen.exam.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.ItemNode

class TextItemProvider : BaseItemProvider<BaseNode>() {
    override val itemViewType: Int get() = 1
    override val layoutId: Int get() = R.layout.item_text_l

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Only ItemNode instances may be routed to this provider, because any other node makes the
        // cast throw ClassCastException.
        val ic = item as ItemNode
        helper.setText(R.id.title, ic.text)
    }
}
