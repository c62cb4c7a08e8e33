package ui.company

import adapter.BaseListAdapter
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import binding.RecordDetailEvaluateBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.EvaluateBean
import com.garbefen.exam.R

/**
 * Evaluation and complaint rows (name, content, time) of the company page, the internship detail
 * and "my evaluations"; the row layout is bound through RecordDetailEvaluateBinding.
 */
class EvaluationAdapter(@LayoutRes layoutId: Int = R.layout.record_detail_evaluate) :
    BaseListAdapter<EvaluateBean>(layoutId) {

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        RecordDetailEvaluateBinding.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: EvaluateBean) {
        DataBindingUtil.getBinding<RecordDetailEvaluateBinding>(holder.itemView)?.apply {
            setItem(item)
            executePendingBindings()
        }
    }
}
