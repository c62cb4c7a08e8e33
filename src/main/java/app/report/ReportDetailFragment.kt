/*
 * Shows one report's detail as a Compose page, using the rid argument of the fragment. The view
 * model is built on first access by a factory that reads that rid. Its init block starts the load,
 * so the fetch begins as soon as composition or onViewCreated first touches viewModel.
 */
package app.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ext.getArgument
import base.BaseFragment
import ui.Scaffold as PageContainer

class ReportDetailFragment : BaseFragment() {
    /**
     * Read lazily, so the arguments must be set before viewModel is first used, since the factory
     * reads this value.
     */
    private val rid by lazy { getArgument("rid", "") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            PageContainer {
                ReportDetail(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.observeState()
    }

    private val viewModel: ReportDetailViewModel by viewModels { ReportViewModelFactory(this) }

    class ReportViewModelFactory(private val fragment: ReportDetailFragment) :
        ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds ReportDetailViewModel, so this factory fits only
         * this fragment's single view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            ReportDetailViewModel(fragment.rid) as T
    }
}
