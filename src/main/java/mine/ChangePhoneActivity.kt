/*
 * Binds RegisterViewModel to the change-phone layout: the send-code button calls msgCode2, submit
 * calls changePhone, and the view model's toasts and loading state drive the activity's own
 * loading dialog. Any statusMessage value is shown through Logger2 and closes the screen.
 */
package mine

import android.os.Bundle
import androidx.activity.viewModels
import app.date.Logger2
import app.login.RegisterViewModel
import binding.ActivityChangePhoneBinding
import com.garbefen.base.ui.BaseActivity

/**
 * 更换手机号: current password, SMS code sent to the new phone, new phone twice (api/rephone.ashx).
 */
class ChangePhoneActivity : BaseActivity() {

    private val viewModel by viewModels<RegisterViewModel> { RegisterViewModel.RegisterViewModelFactory("") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a lifecycle owner the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.titleBar.tvTitle.text = "更换手机号"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.sendCodeButton.setOnClickListener { viewModel.msgCode2() }
        binding.submitButton.setOnClickListener { viewModel.changePhone() }
        viewModel.observeToastAndLoadingDialog(this, showLoading = { showLoading() }, dismissLoading = { dismissLoading() })
        // statusMessage only carries the success text on this screen.
        viewModel.statusMessage.observe(this) {
            Logger2.show(it)
            finish()
        }
    }
}
