/*
 * Renders each filter group as a title plus a wrapping row of tag views, one per item, and lets
 * taps change which items are selected. Each tag view keeps its item bean in its tag, and the row
 * keeps its group bean, so a click reaches both the bean and its siblings without an adapter
 * position. Selection is written straight into the item beans that the rows were built from.
 */
package app.job.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.garbefen.data.bean.JobFilterBean
import com.garbefen.data.bean.JobFilterItemBean
import com.garbefen.exam.R
import adapter.BaseRecyclerAdapter

class JobFilterAdapter : BaseRecyclerAdapter<JobFilterBean, BaseViewHolder>(
    R.layout.job_item_filter
) {
    override fun convert(holder: BaseViewHolder, item: JobFilterBean) {
        holder.setText(R.id.title, item.name)
        val flexboxLayout = holder.getView<FlexboxLayout>(R.id.flex)
        // Rows are recycled, so tags from an earlier group are cleared before this group's tags
        // are added.
        flexboxLayout.removeAllViews()
        for (filterItem in item.list) {
            val labView = LayoutInflater.from(context).inflate(R.layout.job_item_filter_tag, flexboxLayout, false)
            (labView as TextView).text = filterItem.name;
            labView.isSelected = filterItem.selected
            (labView as TextView).tag = filterItem;
            flexboxLayout.tag = item;
            labView.setOnClickListener {
                toggleFilterItem(labView, flexboxLayout)
            }
            flexboxLayout.addView(labView)
        }
    }

    fun toggleFilterItem(labView: TextView, flexboxLayout: FlexboxLayout) {
        val filter = flexboxLayout.tag as JobFilterBean;
        val item = labView.tag as JobFilterItemBean;
        //不支持多选，先取消上一个选中，再选中当前的
        if (filter.unique) {
            val selected =
                flexboxLayout.children.firstOrNull { (it.tag as JobFilterItemBean).selected }
            selected?.run {
                setItemSelected(this, false)
            }
            setItemSelected(labView, true)
            return
        }

        //支持多选
        setItemSelected(labView, !item.selected)
        //至少包含一个
        val count = filter.list.count { it.selected }
        // Example: unticking the only ticked tag gives a count of 0, so that tag is ticked again.
        if (count == 0) {
            setItemSelected(labView, true)
        }
    }

    /**
     * Keeps the bean and the view's selected state in step; the view must carry a
     * JobFilterItemBean tag.
     */
    fun setItemSelected(view: View, selected: Boolean) {
        val item = view.tag as JobFilterItemBean;
        item.selected = selected
        view.isSelected = selected
    }
}
