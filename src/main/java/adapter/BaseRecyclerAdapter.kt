package adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BaseQuickAdapter over one item layout. Subclasses may attach views in onViewHolderCreated.
 */
abstract class BaseRecyclerAdapter<T, VH : BaseViewHolder>(@LayoutRes val layoutResId: Int) :
    BaseQuickAdapter<T, VH>(layoutResId) {

    open fun onViewHolderCreated(viewHolder: VH, viewType: Int) {}

    override fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) = onViewHolderCreated(viewHolder, viewType)
}
