/*
 * Binds each ReportBean into one row of the report-history list layout.
 */
package app.report

import adapter.BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garbefen.data.bean.ReportBean
import com.garbefen.exam.R

class ReportItemAdapter : BaseListAdapter<ReportBean>(R.layout.item_report_history) {
    override fun convert(holder: BaseViewHolder, item: ReportBean) {
        // Calls are chained because each setText returns the holder. Only record and summary get
        // fixed label prefixes, and the other fields are shown unchanged.
        holder.setText(R.id.user_name, item.uname)
            .setText(R.id.report_date, item.datetime)
            .setText(R.id.practice_record, "实习记录：${item.record}")
            .setText(R.id.practice_summary, "实习总结：${item.summary}")
            .setText(R.id.report_type, item.type)
    }
}
