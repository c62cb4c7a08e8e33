/*
 * Each new job-detail row view gets its binding once. convert looks that binding up again on every
 * rebind to set the JobDetailItem.
 */
package adapter

import androidx.databinding.DataBindingUtil
import binding.JobDetailItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.JobDetailItem
import com.garbefen.exam.R

/** The title/content rows of a job's detail (JobDetailActivity), bound through JobDetailItemBinding. */
class JobDetailAdapter : BaseRecyclerAdapter<JobDetailItem, BaseViewHolder>(R.layout.job_detail_item) {

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        JobDetailItemBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: JobDetailItem) {
        DataBindingUtil.getBinding<JobDetailItemBinding>(holder.itemView)?.apply {
            setItem(item)
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not draw the previous item's values first.
            executePendingBindings()
        }
    }
}
