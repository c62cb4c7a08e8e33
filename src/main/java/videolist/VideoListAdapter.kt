/*
 * Renders video rows: the binding is attached to each row view when its holder is created and
 * fetched again in convert.
 */
package videolist

import androidx.databinding.DataBindingUtil
import binding.ItemVideoListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.VideoModule
import com.garbefen.exam.R

class VideoListAdapter : BaseQuickAdapter<VideoModule, BaseViewHolder>(R.layout.item__video_list) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        ItemVideoListBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: VideoModule) {
        // A view with no binding gives null and is left untouched.
        DataBindingUtil.getBinding<ItemVideoListBinding>(holder.itemView)?.let {
            it.item = item
            it.executePendingBindings()
        }
    }
}
