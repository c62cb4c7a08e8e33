/*
 * Shows the insurance notice screen: once the view exists, it fetches the notice text from the
 * server and renders it as HTML. It shows a loading state during the request and logs any failure.
 * The back arrow closes the hosting activity. The next button opens InsuranceBuyFragment in
 * ContainerActivity, passes bmId along, and then finishes the current activity.
 */
package app.insurance

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import binding.FragmentInsuranceKnowBinding as InsuranceKnowBinding

import com.garbefen.data.bean.InsuranceBean
import com.garbefen.exam.ContainerActivity

import api.TypeBService

import base.BaseFragment
import app.date.Logger2
import app.ext.getArgument

import errors.ErrorMessages

import kotlinx.coroutines.launch

class InsuranceKnowFragment : BaseFragment() {
    /**
     * Read lazily from the fragment arguments and defaults to "0" when the argument is missing; it
     * is only read when the next button is clicked.
     */
    private val bmId: String by lazy { getArgument("bmId", "0") }

    private lateinit var binding: InsuranceKnowBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InsuranceKnowBinding.inflate(layoutInflater)

        binding.titleBar.ivBack.setOnClickListener(::closeOnClick)
        binding.titleBar.tvTitle.text = "保险须知"
        binding.nextButton.setOnClickListener(::openInsuranceBuyOnClick)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            try {
                showLoading()

                val response = TypeBService.getService().getInsurance(mapOf("dtype" to 2))
                response.checkSuccessful()
                // The cast assumes the content is an InsuranceBean; any other type throws, and the
                // catch below handles it.
                binding.contentText.text = Html.fromHtml((response.content as InsuranceBean).information)
            } catch (e: Exception) {
                e.printStackTrace()

                Logger2.log(ErrorMessages.messageOf(e))
            }

            // Placed after the try/catch so the loading state is cleared after both success and a
            // caught failure.
            hideLoading()
        }
    }

    private fun closeOnClick(view: View) {
        requireActivity().finish()
    }

    private fun openInsuranceBuyOnClick(view: View) {
        ContainerActivity.Companion
            .start(requireContext(), "InsuranceBuyFragment") { putString("bmId", bmId) }

        // Finishing here removes this screen, so leaving the buy screen does not return to the
        // notice.
        requireActivity().finish()
    }
}
