/*
 * Shows a menu of four buttons. Daily, weekly and monthly each open ReportSubmitFragment in
 * ContainerActivity with type codes 1, 2 and 3 and a matching title. History opens
 * ReportHistoryFragment with no extra arguments.
 */
package app.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import com.garbefen.exam.ContainerActivity
import binding.FragmentReportBinding as ReportTypeBinding

class ReportTypeFragment : BaseFragment() {
    private fun onDailyClick(view: View) {
        openReport("1", "日报")
    }

    private fun onWeeklyClick(view: View) {
        openReport("2", "周报")
    }

    private fun onMonthlyClick(view: View) {
        openReport("3", "月报")
    }

    private fun onHistoryClick(view: View) {
        ContainerActivity.start(requireContext(), "ReportHistoryFragment", "汇报记录")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept as a field. Its listeners are method references set once here,
        // and the view is inflated without the container.
        val binding = ReportTypeBinding.inflate(layoutInflater)
        binding.dailyReport.setOnClickListener(::onDailyClick)
        binding.weeklyReport.setOnClickListener(::onWeeklyClick)
        binding.monthlyReport.setOnClickListener(::onMonthlyClick)
        binding.reportHistory.setOnClickListener(::onHistoryClick)
        return binding.root
    }

    /**
     * The lambda adds the type code under key type, so the submit page can tell which report kind
     * to send.
     */
    fun openReport(type: String, title: String) {
        ContainerActivity.start(requireContext(), "ReportSubmitFragment", title) {
            putString("type", type)
        }
    }
}
