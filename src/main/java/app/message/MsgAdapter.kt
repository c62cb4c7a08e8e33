/*
 * Shows each MsgBean through the data-bound item_advertise layout. Each view holder is bound once
 * when created, and convert() then reuses that binding for every item it shows. LoadMoreModule
 * supplies the footer that the fragment drives.
 */
package app.message

import androidx.databinding.DataBindingUtil
import binding.ItemAdvertiseBinding as MsgItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.MsgBean
import com.garbefen.exam.R

class MsgAdapter: BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.item_advertise), LoadMoreModule {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // attach the data binding to the item view so convert() can look it up
        MsgItemBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        // A view with no attached binding is skipped rather than failing, and
        // executePendingBindings applies the new item at once.
        DataBindingUtil.getBinding<MsgItemBinding>(holder.itemView)?.let {
            it.item = item
            it.executePendingBindings()
        }
    }
}
