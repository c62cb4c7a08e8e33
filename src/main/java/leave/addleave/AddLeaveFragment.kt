package leave.addleave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.dialog.showDatePickerDialog
import app.newregistration.showSingleChoiceDialog
import base.BaseFragment
import ui.Scaffold
import util.ToastUtil

/** 请假申请 (FR "AddLeaveFragment"): the AddLeaveForm over AddLeaveViewModel; a sent request closes the page. */
class AddLeaveFragment : BaseFragment() {
    val viewModel: AddLeaveViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Scaffold {
                    AddLeaveForm(
                        viewModel.selectedType.value.name, ::chooseType,
                        viewModel.beginTime.value, { chooseTime("选择开始日期", viewModel::updateBeginDate) },
                        viewModel.endTime.value, { chooseTime("选择结束日期", viewModel::updateEndDate) },
                        viewModel.days.value, viewModel.reason.value, viewModel::updateReason, ::submit
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        // Code 1 is the sent request.
        viewModel.toast.observeEvent(viewLifecycleOwner, false) {
            if (it.first == 1) {
                ToastUtil.show(it.second.ifEmpty { "提交成功" })
                requireActivity().finish()
            }
        }
    }

    private fun chooseType() {
        val types = viewModel.getTypes()
        if (types.isEmpty()) return
        showSingleChoiceDialog(requireContext(), "请假类型", types.map { it.name }.toTypedArray()) { i, name ->
            viewModel.selectType(i, name)
        }
    }

    /** A date, then the half day: the value is "yyyy-MM-dd 上午" or "yyyy-MM-dd 下午". */
    private fun chooseTime(title: String, onTime: (String) -> Unit) {
        showDatePickerDialog(requireContext(), title) { date ->
            showSingleChoiceDialog(requireContext(), "选择时段", arrayOf("上午", "下午")) { _, half ->
                onTime("$date $half")
            }
        }
    }

    private fun submit() {
        val message = viewModel.validateInput()
        if (message != null) {
            if (message.isNotEmpty()) ToastUtil.show(message)
            return
        }
        viewModel.addLeave()
    }
}
