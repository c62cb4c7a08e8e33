package app.notice

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.MsgBean
import databinding.ItemNoticeBinding

class NoticeAdapter :
    c1.d_2<MsgBean, BaseViewHolder>(R.layout.item_notice),
    i1.d_2 {
    override fun U(viewHolder: BaseViewHolder, viewType: Int) {
        // Attach the data binding to the new item view so convert can look it up later
        ItemNoticeBinding.bind(viewHolder.itemView)
    }

    override fun n(holder: BaseViewHolder, item: MsgBean) {
        // getBinding returns null when the view was never bound, so the update is skipped instead
        // of crashing.
        val binding = DataBindingUtil.getBinding<ItemNoticeBinding>(holder.itemView)
        binding?.apply {
            this.item = item
            // Apply the new item now, so a recycled row never shows the previous item's data.
            executePendingBindings()
        }
    }
}
