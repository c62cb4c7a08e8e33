/*
 * Binds JobBean rows through data binding. The binding is created once per view holder, and
 * convert then fetches it from the item view to set the new item.
 */
package app.job

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.JobBean
import com.garbefen.exam.R
import binding.ItemJobDetailBinding as JobItemBinding
import adapter.BaseListAdapter

class JobAdapter : BaseListAdapter<JobBean>(R.layout.item_job_detail) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        JobItemBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: JobBean) {
        DataBindingUtil.getBinding<JobItemBinding>(holder.itemView)?.apply {
            this.item = item
            // This applies the item now instead of on the next frame, so recycled rows never
            // briefly show the previous item's data.
            executePendingBindings()
        }
    }
}
