/*
 * Shows MsgBean items in item_msg rows through data binding. Each binding is attached once when
 * its view holder is created, then looked up and refilled each time a row is bound; LoadMoreModule
 * adds the paging footer.
 */
package app.notice

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.MsgBean
import binding.ItemMsgBinding as ItemNoticeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.garbefen.exam.R

class NoticeAdapter :
    BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.item_msg),
    LoadMoreModule {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attach the data binding to the new item view so convert can look it up later
        ItemNoticeBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MsgBean) {
        val binding = DataBindingUtil.getBinding<ItemNoticeBinding>(holder.itemView)
        // A missing binding leaves the row untouched; executePendingBindings applies the new item
        // at once, so a reused row does not keep showing its old content.
        binding?.apply {
            this.item = item
            executePendingBindings()
        }
    }
}
