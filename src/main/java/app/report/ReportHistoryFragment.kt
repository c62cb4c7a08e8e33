/*
 * Shows the report history filter bar and places the report list under it. Both fragments use one
 * ReportHistoryViewModel that is scoped to the activity. Tapping a filter opens an XPopup bottom
 * list with the current index preselected, and the chosen index is written back to the ViewModel.
 * The list fragment watches the ViewModel's refresh signal, so filter changes reach it that way.
 * Choosing date-type index 3 also opens a start-date picker and then an end-date picker before any
 * refresh happens.
 */
package app.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.commit
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import binding.FragmentReportHistoryBinding
import app.dialog.showDatePickerDialog
import com.lxj.xpopup.XPopup

/**
 * 汇报历史页面
 * 包含筛选选项和汇报列表
 */
@StabilityInferred(parameters = 0)
class ReportHistoryFragment : BaseFragment() {
    private val binding by lazy { FragmentReportHistoryBinding.inflate(layoutInflater) }

    private val viewModel: ReportHistoryViewModel by activityViewModels()

    /**
     * 初始化视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner lets the data-binding layout observe the LiveData it reads
        // from viewModel.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * 设置视图
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list fragment takes this same ViewModel instance from the activity, so filter changes
        // made here reach it through the refresh signal.
        if (parentFragmentManager.fragments.none { it is ReportListFragment }) {
            // The check keeps a second list fragment from being added when the fragment manager
            // already holds one, for example one restored after recreation.
            parentFragmentManager.commit {
                add(com.garbefen.exam.R.id.fragment_content, ReportListFragment())
            }
        }

        binding.templateFilter.setOnClickListener { onTemplateClick(it) }
        binding.dateFilter.setOnClickListener { onDateClick(it) }
    }

    /**
     * 选择汇报模板
     */
    fun onTemplateClick(sender: View) = showTemplatePicker()

    /**
     * 选择时间类型
     */
    fun onDateClick(sender: View) = showDatePicker()

    /**
     * 汇报日期选择
     */
    fun onTemplateSelected(index: Int, item: String) {
        // Despite its name, this handler receives the date-type choice. setDateType runs first, so
        // getDateType already reads 3 while the pickers are open.
        viewModel.setDateType(index)
        if (index == 3) {
            // 自定义时间
            showDatePickerDialog(requireContext(), "选择开始日期") { start ->
                viewModel.setStartDate(start)
                // The end picker opens only from the start picker's callback, so the order is
                // always start, then end. setEndDate is the call that triggers the refresh.
                showDatePickerDialog(requireContext(), "选择结束日期") { end ->
                    viewModel.setEndDate(end)
                }
            }
        }
    }

    /**
     * 汇报模板选择
     */
    fun onDateTypeSelected(index: Int, item: String) {
        // This handler receives the template choice, and setTemplateType always raises the refresh
        // signal.
        viewModel.setTemplateType(index)
    }

    private fun showDatePicker() {
        XPopup.Builder(context)
            .asBottomList("选择汇报日期", ReportOptions.getDateTypeNames(), null, viewModel.getDateType(), false) { index, item ->
                onTemplateSelected(index, item)
            }
            .show()
    }

    private fun showTemplatePicker() {
        XPopup.Builder(context)
            .asBottomList("选择汇报模板", ReportOptions.getTemplateNames(), null, viewModel.getTemplateType(), false) { index, item ->
                onDateTypeSelected(index, item)
            }
            .show()
    }
}
