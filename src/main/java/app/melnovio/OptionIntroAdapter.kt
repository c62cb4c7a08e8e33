/*
 * Binds each OptionIntroduceBean's title and content text to the matching views of the
 * item_option_introduce row layout.
 */
package app.melnovio

import adapter.BaseListAdapter
import com.garbefen.exam.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.OptionIntroduceBean

class OptionIntroAdapter : BaseListAdapter<OptionIntroduceBean>(R.layout.item_option_introduce) {
    override fun convert(holder: BaseViewHolder, item: OptionIntroduceBean) {
        holder.setText(R.id.title, item.title)
            .setText(R.id.content, item.content)

    }
}
