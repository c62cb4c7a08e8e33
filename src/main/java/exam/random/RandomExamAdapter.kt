/*
 * Fills rows of random_list_item with RandomExamBean items through data binding, creating the
 * binding once per view holder and refilling it on each convert.
 */
package exam.random

import androidx.databinding.DataBindingUtil
import adapter.BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.RandomExamBean
import com.garbefen.exam.R
import binding.RandomListItemBinding as RandomExamItemBinding

/** 随机抽取考试列表适配器：每行为一条随机考试记录。 */
class RandomExamAdapter : BaseListAdapter<RandomExamBean>(R.layout.random_list_item) {

    override fun convert(holder: BaseViewHolder, item: RandomExamBean) {
        // If no binding is attached to the row, getBinding yields null and the row stays unfilled.
        DataBindingUtil.getBinding<RandomExamItemBinding>(holder.itemView)?.run {
            setItem(item)
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        RandomExamItemBinding.bind(viewHolder.itemView)
    }
}
