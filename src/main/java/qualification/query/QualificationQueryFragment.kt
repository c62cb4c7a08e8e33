/*
 * Hosts the qualification query screen: a Compose view reads the current bean from a
 * fragment-scoped view model and passes its fields to QualificationQueryPage, so the page redraws
 * whenever the view model replaces that bean.
 */
package qualification.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import ui.Scaffold
import base.BaseFragment

/**
 * 资质查询
 */
class QualificationQueryFragment : BaseFragment() {

    private val viewModel by viewModels<QualificationQueryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Scaffold {
                    // Every field is read through queryBean inside the composition, so assigning a
                    // new bean recomposes the page with the new result, colour and items.
                    QualificationQueryPage(
                        viewModel.queryBean.result,
                        viewModel.queryBean.rejectReason,
                        viewModel.queryBean.statement,
                        viewModel.queryBean.items,
                        Color(viewModel.queryBean.resultFontColorInt)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe(viewModel)
    }

}
