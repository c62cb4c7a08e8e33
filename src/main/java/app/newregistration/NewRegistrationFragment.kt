/*
 * Shows a registration form as a Compose page and submits it with a photo string. On submit, the
 * view model validates the form; an empty message opens ValidateActivity for a photo, and any
 * other message shows a dialog whose callback opens the school map. The photo string arrives
 * either as the activity result or as a PhotoInfo EventBus event, and both routes pass it to
 * viewModel.submit with the token from onCreate. The submitResult event then shows a message
 * dialog that posts PhotoMarker and finishes the host activity.
 */
package app.newregistration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.date.Logger
import base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.baidu.haotian.ac.HTH
import com.garbefen.exam.R
import com.garbefen.exam.dialog.ResultButtonTwoDialog
import com.garbefen.exam.home.newregistration.MapSchoolActivity
import com.garbefen.exam.validate.ValidateActivity
import dialog.MessageDialog
import photo.PhotoInfo
import photo.PhotoMarker
import dialog.popup.DialogBuilder
import ui.Scaffold
import java.io.Serializable

class NewRegistrationFragment : BaseFragment() {
    /**
     * Fetched in onCreate and sent with every submission; it stays empty until onCreate runs.
     */
    private var hthToken = ""
    val viewModel: NewRegistrationViewModel by viewModels()
    private val imagePicker =
        registerForActivityResult(ImageResultContract()) { data ->
            if (data.isNotEmpty()) {
                viewModel.submit(data, hthToken)
            }
        }

    /**
     * Returns without navigating unless items2 and locations2 are both non-null and non-empty and
     * items2 has an entry with id "schoolname".
     */
    private fun openMapSchool() {
        var name: String? = ""

        viewModel.items2?.let {
            if (it.isEmpty()) return
        } ?: return

        viewModel.locations2?.let {
            if (it.isEmpty()) return
        } ?: return

        viewModel.items2?.filter {
            return@filter it.id == "schoolname"
        }?.let {
            if (it.isEmpty()) return
            // Only the first "schoolname" entry is used, and a null or empty value is sent as "".
            name = it[0].value
            if (name.isNullOrEmpty()){
                name = "";
            }
        }

        startActivity(
            Intent(requireContext(), MapSchoolActivity::class.java)
                .apply {
                    putExtra("address", viewModel.locations2 as Serializable)
                    putExtra("name", name)
                },
        )
    }

    fun submit() {
        val message = viewModel.validate()
        // A null or empty message means validation passed.
        if (message.isNullOrEmpty()) {
            imagePicker.launch(Intent(requireContext(), ValidateActivity::class.java))
        } else {
            DialogBuilder(requireActivity())
                .withDialog(
                    ResultButtonTwoDialog(
                        requireActivity(),
                        R.drawable.root_empty_image,
                        message,
                        "返回",
                        { openMapSchool() },
                    ),
                ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so refresh can receive events
        // for the whole fragment lifetime, even while no view exists.
        EventBus.getDefault().register(this)
        hthToken = HTH.gzfi(context,null,3348)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                Scaffold(
                ) {
                    NewRegistrationPage(
                        viewModel.isFormType,
                        viewModel.message4,
                        viewModel.getAddress(),
                        viewModel.items2,
                        { submit() },
                        requireActivity(),
                    )
                }
            }
        }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewModel.apply {
            observeViewModel(this)
            // When submission finishes, confirming the message posts PhotoMarker first and then
            // finishes the host activity.
            submitResult.observeEvent(viewLifecycleOwner, false) {
                MessageDialog.show(requireContext(), it) {
                    EventBus.getDefault().post(PhotoMarker())
                    requireActivity().finish()
                }
            }
            observeState(this)
        }
    }

    @Subscribe
    fun refresh(newConfirm: PhotoInfo) {
        // An empty path is ignored, just as in the picker callback.
        if (newConfirm.photoPath.isNotEmpty()) {
            viewModel.submit(newConfirm.photoPath, hthToken)
        }
    }

    class ImageResultContract : ActivityResultContract<Intent, String>() {
        override fun createIntent(
            context: Context,
            input: Intent,
        ): Intent {
            // The caller's intent is changed in place and returned, so TYPE 2 reaches
            // ValidateActivity.
            input.putExtra("TYPE", 2)
            return input
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?,
        ): String {
            Logger.debug("NewRegistrationFragment", "parseResult: ddddd")
            // For example, RESULT_OK with imgStr "abc" gives "abc", while a cancelled result gives
            // "".
            return if (resultCode == Activity.RESULT_OK) {
                intent?.getStringExtra("imgStr") ?: ""
            } else {
                ""
            }
        }
    }
}
