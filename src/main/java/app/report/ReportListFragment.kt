package app.report

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.base.BaseListFragment
import com.garbefen.data.bean.ReportBean
import com.garbefen.exam.ContainerActivity

/**
 * 汇报历史列表页面
 */
@StabilityInferred(parameters = 0)
class ReportListFragment(private val viewModel: ReportHistoryViewModel) : BaseListFragment<ReportBean>() {
    private val adapter by lazy {
        ReportItemAdapter().apply {
            F().w { viewModel.loadData(false) }

            // 设置点击事件，进入汇报详情
            g0 { _, _, position ->
                ContainerActivity.start(requireContext(), "ReportDetailFragment", "汇报详情") {
                    // The detail page receives the item's rid as a string under "rid".
                    putString("rid", getItem(position).rid.toString())
                }
            }
        }
    }

    override fun getViewModel() = viewModel

    override fun getAdapter() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every filter change posts refreshSignal. Observing with viewLifecycleOwner drops the
        // observer when the view is destroyed.
        viewModel.getRefreshSignal().observe(viewLifecycleOwner) {
            // 刷新列表
            binding.refreshLayout.k()
        }
    }
}
