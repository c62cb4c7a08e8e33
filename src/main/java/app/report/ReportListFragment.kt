/*
 * Shows the paged report list from the shared history ViewModel and reloads it whenever the
 * history page raises its refresh signal. Tapping an item starts a detail screen.
 */
package app.report

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import base.BaseListFragment
import com.garbefen.data.bean.ReportBean
import com.garbefen.exam.ContainerActivity

/**
 * 汇报历史列表页面
 */
@StabilityInferred(parameters = 0)
class ReportListFragment : BaseListFragment<ReportBean>() {
    // The history page's ViewModel, shared through the activity, so a restored list finds it too.
    override val viewModel: ReportHistoryViewModel by activityViewModels()
    private val listAdapter by lazy {
        ReportItemAdapter().apply {
            // Reaching the end of the list requests more data through getListData(false).
            loadMoreModule.setOnLoadMoreListener { viewModel.getListData(false) }

            // 设置点击事件，进入汇报详情
            setOnItemClickListener { _, _, position ->
                ContainerActivity.start(requireContext(), "ReportDetailFragment", "汇报详情") {
                    // The tapped report's rid is passed as a string under the key "rid" to
                    // ContainerActivity.start with "ReportDetailFragment".
                    putString("rid", getItem(position).rid.toString())
                }
            }
        }
    }

    override fun getAdapter() = listAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. LiveData replays its last value, so a new view created after an earlier
        // signal also refreshes right away.
        viewModel.getRefreshSignal().observe(viewLifecycleOwner) {
            // 刷新列表
            binding.refreshLayout.autoRefresh()
        }
    }
}
