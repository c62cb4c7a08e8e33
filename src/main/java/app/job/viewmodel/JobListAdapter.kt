/*
 * Binds job beans into a row layout chosen at construction, which defaults to job_item. Title and
 * salary are always set. The description, type and time fields are filled only for the default
 * layout, so other layouts need not contain those views. Each string in the bean's tag list
 * becomes an inflated label in the flex row.
 */
package app.job.viewmodel

import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.garbefen.data.bean.JobBean
import com.garbefen.exam.R
import adapter.BaseListAdapter

class JobListAdapter(
    @LayoutRes layoutResId: Int = R.layout.job_item,
    emptyMsg: String = "暂无记录！"
) : BaseListAdapter<JobBean>(layoutResId, emptyMsg = emptyMsg) {

    override fun convert(holder: BaseViewHolder, item: JobBean) {
        // The title joins jobName and gwbm with a bullet, for example "A • B".
        holder.setText(R.id.job_title, item.jobName + " • " + item.gwbm)
            .setText(R.id.salary, item.salary)
        if (layoutResId == R.layout.job_item) {
            holder.setText(R.id.description, item.company + " | " + item.gwms)
                .setText(R.id.job_type, item.typeStr)
                .setVisible(R.id.job_type, item.typeVisible)
                .setText(R.id.work_time, item.datetime)
        }
        val flexboxLayout = holder.getView<FlexboxLayout>(R.id.flex)
        // Clears labels left over from a recycled row before adding this job's labels.
        flexboxLayout.removeAllViews()
        for (lab in item.tag) {
            val labView =
                LayoutInflater.from(context).inflate(R.layout.job_item_tag, flexboxLayout, false)
            (labView as TextView).text = lab;
            flexboxLayout.addView(labView)
        }
    }
}
