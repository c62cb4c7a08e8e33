package com.garbefen.exam.login.activity

import android.os.Bundle
import app.init.AppInit
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.R

/**
 * 登录页: hosts LoginFragment, RegisterFragment, InfoFragment and Info2Fragment through the
 * nav_login graph.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Push registration (the tsToken sent as dToken) and the WeChat API object are needed
        // before the first log-in, not only once MainActivity starts.
        AppInit.instance.logInit()
        setContentView(R.layout.activity_login)
    }
}
