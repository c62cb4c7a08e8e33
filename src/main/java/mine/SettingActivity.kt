package mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.date.ActivityUtils
import app.session.LoginSession
import app.state.AppGlobals
import binding.ActivitySettingBinding
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.login.activity.LoginActivity
import dialog.popup.DialogBuilder
import ext.getVersionName

/**
 * 设置: phone and password changes, the version, log-out.
 */
class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.tvTitle.text = "设置"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.changePhoneView.setOnClickListener {
            startActivity(Intent(this, ChangePhoneActivity::class.java))
        }
        binding.changePasswordView.setOnClickListener {
            startActivity(Intent(this, ChangePwdActivity::class.java))
        }
        binding.versionText.text = getVersionName(this)
        binding.logoutButton.setOnClickListener { confirmLogout(this) }
    }
}

/** 退出登录: after a confirm, forgets the session and returns to the login screen. */
fun confirmLogout(activity: Activity) {
    DialogBuilder(activity)
        .confirm("提示", "确定要退出登录吗？") {
            // The saved password goes, so the login screen does not fill it in again.
            AppGlobals.cache.remove("pwd")
            AppGlobals.cache.remove("user_token")
            AppGlobals.cache.remove("user")
            LoginSession.clearUserId()
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            ActivityUtils.finishAll()
        }
        .show()
}
