/*
 * Shows the report kind named by the type argument and a date that starts as today and can be
 * changed in a date picker; submit() requires a non-empty practice record, sends it with the
 * optional summary, the type and the date, and closes the activity on success. A failure shows
 * ErrorMessages' text and keeps the screen open.
 */
package app.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import api.TypeBService
import app.date.formatTime
import app.dialog.showDatePickerDialog
import app.ext.getArgument
import app.session.LoginSession
import base.BaseFragment
import binding.FragmentReportSubmitBinding
import errors.ErrorMessages
import kotlinx.coroutines.launch
import util.ToastUtil

/**
 * 提交汇报 (FR "ReportSubmitFragment", argument "type": "1" daily, "2" weekly, "3" monthly): the
 * practice record and summary of one date, sent with ReportHandler dtype 1.
 */
class ReportSubmitFragment : BaseFragment() {
    private val type: String by lazy { getArgument("type", "1") }
    private lateinit var binding: FragmentReportSubmitBinding
    private var date = System.currentTimeMillis() formatTime "yyyy-MM-dd"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportSubmitBinding.inflate(inflater, container, false)
        // Indexes the template names by the numeric type; a type that is not a number uses index
        // 1, and an index outside the list shows 日报.
        binding.reportTypeText.text = ReportOptions.getTemplateNames().getOrElse(type.toIntOrNull() ?: 1) { "日报" }
        binding.reportDateText.text = date
        binding.reportDateText.setOnClickListener {
            showDatePickerDialog(requireContext(), "选择汇报日期") {
                date = it
                binding.reportDateText.text = it
            }
        }
        binding.submitButton.setOnClickListener { submit() }
        return binding.root
    }

    private fun submit() {
        // Both texts are trimmed; only the record is required, so whitespace alone counts as empty
        // and the summary may be blank.
        val record = binding.practiceRecordEdit.text.toString().trim()
        if (record.isEmpty()) {
            ToastUtil.show("请填写实习记录")
            return
        }
        lifecycleScope.launch {
            showLoading()
            try {
                val response = TypeBService.getService().submitReport(
                    mapOf(
                        "dtype" to 1,
                        "uid" to LoginSession.userId,
                        "type" to type,
                        "datetime" to date,
                        "record" to record,
                        "summary" to binding.practiceSummaryEdit.text.toString().trim()
                    )
                )
                response.checkSuccessful()
                ToastUtil.show(response.msg.ifEmpty { "提交成功" })
                requireActivity().finish()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.messageOf(e))
            }
            // Runs after both the success and the catch branch, so the popup is closed whether the
            // request failed or not.
            hideLoading()
        }
    }
}
