package app.melnovio

import app.adapter.BaseListAdapter
import app.app.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.OptionIntroduceBean

class OptionIntroAdapter : BaseListAdapter<OptionIntroduceBean>(R.layout.option_intro_item) {
    override fun convert(holder: BaseViewHolder, item: OptionIntroduceBean) {
        // setText returns the holder, so both views are set in one chain.
        holder.setText(R.id.title, item.title)
            .setText(R.id.content, item.content)

    }
}
