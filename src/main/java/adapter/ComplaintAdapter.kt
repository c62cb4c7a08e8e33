/*
 * Binds complaint rows in two steps. When a row view is created, its data binding is created once.
 * convert later fetches that binding from the view, sets the row's ComplaintBean and applies it.
 */
package adapter

import androidx.databinding.DataBindingUtil
import binding.ItemComplaintBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.ComplaintBean
import com.garbefen.exam.R

/** Rows of "我的投诉" (ComplaintHistoryActivity), bound through ItemComplaintBinding. */
class ComplaintAdapter : BaseListAdapter<ComplaintBean>(R.layout.item_complaint) {

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        ItemComplaintBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ComplaintBean) {
        // getBinding gives null for a view that was never bound, and then the row stays unfilled.
        DataBindingUtil.getBinding<ItemComplaintBinding>(holder.itemView)?.apply {
            setItem(item)
            executePendingBindings()
        }
    }
}
