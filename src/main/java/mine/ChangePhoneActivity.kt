package mine

import android.os.Bundle
import androidx.activity.viewModels
import app.date.Logger2
import app.login.RegisterViewModel
import app.state.AppGlobals
import binding.ActivityChangePhoneBinding
import com.garbefen.base.ui.BaseActivity
import com.garbefen.data.bean.LoginBean
import com.google.gson.Gson

/**
 * 更换手机号: current password, SMS code sent to the new phone, new phone twice (api/rephone.ashx).
 */
class ChangePhoneActivity : BaseActivity() {

    private val viewModel by viewModels<RegisterViewModel> { RegisterViewModel.RegisterViewModelFactory("") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.titleBar.tvTitle.text = "更换手机号"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.sendCodeButton.setOnClickListener { viewModel.msgCode2() }
        binding.submitButton.setOnClickListener { viewModel.changePhone() }
        viewModel.observeToastAndLoadingDialog(this, showLoading = { showLoading() }, dismissLoading = { dismissLoading() })
        // statusMessage only carries the success text on this screen.
        viewModel.statusMessage.observe(this) {
            // The user record (what the mine page shows) takes the phone the change stored.
            (AppGlobals.cache.getObject("user") as? LoginBean)?.let { user ->
                AppGlobals.cache.putObject("user", Gson().run { fromJson(toJsonTree(user).asJsonObject.apply { addProperty("utel", AppGlobals.cache.getString("username")) }, LoginBean::class.java) })
            }
            Logger2.show(it)
            finish()
        }
    }
}
