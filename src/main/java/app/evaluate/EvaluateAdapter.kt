/*
 * Shows a list of EvaluateBean options in single- or multi-choice mode and keeps each bean's
 * selected flag in step with its row. A click goes from the listener registered in init to
 * onItemClick, which updates the data and refreshes rows. It then reports to Listener whether an
 * option with content "其他" is selected.
 */
package app.evaluate

import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.garbefen.exam.R
import adapter.BaseRecyclerAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.EvaluateBean

class EvaluateAdapter(
    private val multiSelect: Boolean,
    @LayoutRes val layoutId: Int
) : BaseRecyclerAdapter<EvaluateBean, BaseViewHolder>(layoutId) {

    init {
        setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    private fun onItemClick(position: Int) {
        val bean = getItem(position)
        if (!multiSelect) {
            // In single mode the old choice's position is not kept, so it is cleared by search and
            // every row is refreshed.
            data.firstOrNull { it.selected }?.run { selected = false }
            bean.run { selected = true }
            notifyItemRangeChanged(0, itemCount)
        } else {
            bean.run { selected = !selected }
            // Multi mode never lets the last selected option be cleared; un-ticking it sets it
            // back to selected.
            if (!data.any { it.selected }) bean.run { selected = true }
            notifyItemChanged(position)
        }
        // This runs after every click and sends "1" when a selected item's content matches,
        // otherwise an empty string.
        listener?.onResult(if (data.any { it.selected && it.content == "其他" }) "1" else "")
    }

    override fun convert(holder: BaseViewHolder, item: EvaluateBean) {
        holder.setText(R.id.text, item.content)
        // The row is bound as a selectable TextView or a CheckBox, depending on the layout; any
        // other layout only gets its text set.
        when (layoutId) {
            R.layout.item_evaluate -> {
                holder.getView<TextView>(R.id.text).isSelected = item.selected
            }
            R.layout.item_evaluate2 -> {
                holder.getView<CheckBox>(R.id.text).isChecked = item.selected
            }
        }
    }

    private var listener: Listener? = null

    interface Listener {
        fun onResult(reViewOther: String)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
