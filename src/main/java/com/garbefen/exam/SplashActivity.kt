/*
 * Runs at launch: fetches an API token, caches it, checks for a newer version, then moves on to
 * LoginActivity. onCreate clears the session's login-updated flag and collects the single-value
 * flow from getApiToken with TokenCollector. Its emit stores the token and calls checkUpdate
 * inside the same coroutine. checkUpdate either shows the updater, whose button listener navigates
 * and sets the flag, or navigates straight away. A failure in the token fetch or the update check
 * also ends in navigateToLogin.
 */
package com.garbefen.exam

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import api.TypeBService
import callback.UpdateButtonListener
import com.garbefen.base.ui.BaseActivity
import com.garbefen.data.bean.ApiToken
import com.garbefen.exam.login.activity.LoginActivity
import config.UpdateConfig
import date.DelayedRunner
import app.date.Logger
import ext.getVersionCode
import ext.startActivityAndFinish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.session.LoginSession
import app.state.AppGlobals
import statusbar.StatusBarStyler
import updater.AppUpdater

/**
 * 引导页
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppGlobals.cache.init()
        val build = StatusBarStyler.of(this)
        build.transparent()
        build.commit()
        setContentView(R.layout.activity_splash)
        val instance = LoginSession.instance
        // Clearing here means MainActivity checks for updates itself unless LoginRedirectListener
        // sets the flag again during this launch.
        instance.clearLoginUpdate()
        Logger.log("SplashActivity","是否存在: ${instance.isLoginUpdated()}")
        lifecycleScope.launch {
            try {
                // Collection runs TokenCollector.emit, and through it the whole update check,
                // inside this coroutine.
                getApiToken().collect(TokenCollector())
            } catch (e: Exception) {
                navigateToLogin()
            }
        }
    }

    suspend fun checkUpdate() {
        try {
            val service = TypeBService.getService()
            val param = mapOf(
                "versionCode" to getVersionCode(this),
                "uid" to 0
            )
            val response = service.checkVersion(param)
            response.checkSuccessful()
            val next = response.content
            // When an update is offered, navigation waits for the dialog button through
            // LoginRedirectListener; otherwise login opens at once.
            if (next.versionCode > getVersionCode(this)) {
                AppUpdater.getInstance().apkUrl(next.apkUrl)
                    .config(UpdateConfig(debug = false, force = next.force))
                    .title(next.updateTitle)
                    .listener(LoginRedirectListener())
                    .content(next.updateContent)
                    .update()
            } else {
                navigateToLogin()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigateToLogin()
        }
    }

    private fun getApiToken(): Flow<ApiToken> = flow {
        val iterator = TypeBService.getService().getApiToken()
        // A failed response throws inside the flow, which reaches the catch in onCreate and falls
        // back to login.
        iterator.checkSuccessful()
        emit(iterator.content)
    }

    /**
     * 拿到apiToken存储
     */
    inner class TokenCollector : FlowCollector<ApiToken> {
        override suspend fun emit(value: ApiToken) {
            AppGlobals.cache.put("token", value.apitoken)
            checkUpdate()
        }
    }

     /**
      * Callback that ignores its Int argument, passed where DelayedRunner needs one.
      */
     object NoOpIntConsumer : (Int) -> Unit {
        override fun invoke(p1: Int) {}
    }

    private fun navigateToLogin() {
        // Opens LoginActivity and finishes this activity via DelayedRunner, with delay argument 1
        // and tied to lifecycleScope.
        DelayedRunner.runDelayed(1, NoOpIntConsumer, {
            startActivityAndFinish(
                this@SplashActivity,
                LoginActivity::class.java
            )
        }, lifecycleScope);
    }

    inner class LoginRedirectListener : UpdateButtonListener {
        override fun onClick(): Boolean {
            navigateToLogin()
            val session = LoginSession.instance
            // Setting the flag makes MainActivity skip its own update check after the user
            // answered here.
            session.setLoginUpdate()
            Logger.log("SplashActivity","是否存在2: ${session.isLoginUpdated()}")
            return false
        }
    }
}
