package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.date.showToast
import app.viewmodel.BaseViewModel
import com.lxj.xpopup.core.BasePopupView
import dialog.popup.DialogBuilder
import loading.LoadingDialog

/**
 * The fragments' base: a loading popup, and observing a view model's message (toast) and loading
 * (1 shows the popup, anything else hides it).
 */
open class BaseFragment : Fragment() {
    private var loadingPopup: BasePopupView? = null
    private val observed = mutableSetOf<BaseViewModel>()

    val navController: NavController
        @JvmName("navController") get() = findNavController()

    fun getNavController() = navController

    fun showLoading(content: String = LoadingDialog.getDefaultOptions().message) {
        if (loadingPopup?.isShow == true) return
        loadingPopup = DialogBuilder(requireContext())
            .canceledOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .message(content)
            .show()
    }

    fun dismissLoading() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    fun hideLoading() = dismissLoading()

    /**
     * Shows vm's messages as toasts and its loading as the popup, while the view lives. A second
     * call for the same vm (under any of its names) adds nothing.
     */
    fun observeViewModel(vm: BaseViewModel) {
        if (!observed.add(vm)) return
        vm.message.observeEvent(viewLifecycleOwner, false, Observer { showToast(it) })
        vm.observeLoading()
    }

    fun observe(vm: BaseViewModel) = observeViewModel(vm)

    fun bindViewModel(vm: BaseViewModel) = observeViewModel(vm)

    fun observeState(vm: BaseViewModel) = observeViewModel(vm)

    @JvmName("observeStateOf")
    fun BaseViewModel.observeState() = observeViewModel(this)

    /** The loading popup alone, with message as its text. */
    fun BaseViewModel.observeLoading(message: String = LoadingDialog.getDefaultOptions().message) {
        loading.observeEvent(viewLifecycleOwner, false, Observer {
            if (it == 1) showLoading(message) else dismissLoading()
        })
    }

    fun observeLoading(vm: BaseViewModel) = vm.observeLoading()

    override fun onDestroyView() {
        dismissLoading()
        observed.clear()
        super.onDestroyView()
    }
}
