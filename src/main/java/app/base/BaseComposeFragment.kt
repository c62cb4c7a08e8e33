package app.base

import app.viewmodel.BaseViewModel
import base.BaseFragment

/**
 * A BaseFragment whose page is drawn with Compose around the view model vm.
 */
abstract class BaseComposeFragment : BaseFragment() {
    abstract val vm: BaseViewModel
}

/** vm's messages as toasts and its loading as the popup (see BaseFragment.observeViewModel). */
fun BaseFragment.observeToastAndLoadingDialog(vm: BaseViewModel) = observeViewModel(vm)
