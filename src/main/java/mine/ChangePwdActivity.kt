/*
 * Binds RegisterViewModel to the change-password layout; submit calls changePwd and the view
 * model's toasts and loading state drive the activity's loading dialog.
 */
package mine

import android.os.Bundle
import androidx.activity.viewModels
import app.date.Logger2
import app.login.RegisterViewModel
import binding.ActivityChangePwdBinding
import com.garbefen.base.ui.BaseActivity

/**
 * 修改密码: old password, new password twice (api/changePassword.ashx).
 */
class ChangePwdActivity : BaseActivity() {

    /**
     * The factory gets an empty string, as on the change-phone screen.
     */
    private val viewModel by viewModels<RegisterViewModel> { RegisterViewModel.RegisterViewModelFactory("") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.titleBar.tvTitle.text = "修改密码"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.submitButton.setOnClickListener { viewModel.changePwd() }
        viewModel.observeToastAndLoadingDialog(this, showLoading = { showLoading() }, dismissLoading = { dismissLoading() })
        // Every statusMessage value is shown and then finishes the activity, so the screen closes
        // after the first message it receives.
        viewModel.statusMessage.observe(this) {
            Logger2.show(it)
            finish()
        }
    }
}
