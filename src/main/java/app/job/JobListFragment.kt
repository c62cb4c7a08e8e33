/*
 * Lists sign-up records loaded by RecordHistoryViewModel. An empty view with its own message shows
 * when there are none, and tapping a row opens ContainerActivity with that row's bmId.
 */
package app.job

import android.widget.TextView
import androidx.fragment.app.viewModels
import com.garbefen.data.bean.JobBean
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.R
import base.BaseListFragment

class JobListFragment : BaseListFragment<JobBean>() {

    override val viewModel by viewModels<RecordHistoryViewModel>()

    /**
     * This is created on first use, so the empty view is inflated against binding.recyclerView at
     * that point and not when the fragment is constructed.
     */
    private val listAdapter: JobAdapter by lazy {
        JobAdapter().apply {
            setEmptyView(
                layoutInflater
                    .inflate(R.layout.fragment_record_empty, binding.recyclerView, false)
                    .apply {
                        findViewById<TextView>(R.id.tv_des).text = "暂无记录！"
                    }
            )

            // The row is looked up with getItem at click time. Its bmId goes into the extras built
            // by the trailing lambda.
            setOnItemClickListener { _, _, position ->
                ContainerActivity.start(requireContext(), 4, "实习详情") {
                    putString(
                        "bmId", getItem(position).bmId
                    )
                }
            }
        }
    }

    override fun getAdapter() = listAdapter
}
