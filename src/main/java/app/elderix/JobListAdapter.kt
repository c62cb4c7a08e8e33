/*
 * Shows each JobBean as a data-bound row in a list that supports load-more paging. The binding is
 * attached once when the holder is created and reused on every bind.
 */
package app.elderix

import adapter.BaseRecyclerAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.JobBean
import com.garbefen.exam.R
import binding.ItemJobDetailBinding as JobItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class JobListAdapter : BaseRecyclerAdapter<JobBean, BaseViewHolder>(R.layout.item_job_detail), LoadMoreModule {

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        JobItemBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: JobBean) {
        // getBinding returns the binding attached in onViewHolderCreated, or null if there is
        // none, in which case the row stays unfilled. executePendingBindings applies the item at
        // once, so recycled rows never show the previous job.
        val bind = DataBindingUtil.getBinding<JobItemBinding>(holder.itemView)
        bind?.run {
            this.item = item
            executePendingBindings()
        }
    }

}
