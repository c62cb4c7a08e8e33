package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TypeBService
import app.init.WxAuth
import app.login.loginService
import app.login.loginTypes
import app.session.LoginSession
import app.state.AppGlobals
import app.viewmodel.BaseViewModel
import app.viewmodel.LoadingState
import app.viewmodel.postEvent
import com.garbefen.data.bean.AppAgreementBean
import com.garbefen.data.bean.LoginBean
import com.tencent.tpns.baseapi.base.util.Md5
import errors.ErrorMessages
import kotlinx.coroutines.launch

/**
 * 登录: phone (or ID number) and password, WeChat, and the privacy agreement.
 * loginEvent codes, as LoginFragment reads them: 1 logged in, 0 the account still needs its ID
 * card, 4 a WeChat user with no account yet (second = openID). A failed log-in is explained in the
 * 说明 dialog (messageEvent).
 */
class LoginViewModel : BaseViewModel() {

    val loginType = MutableLiveData(loginTypes[0])
    val username = MutableLiveData(AppGlobals.cache.getString("username") ?: "")
    val password = MutableLiveData(AppGlobals.cache.getString("pwd") ?: "")

    val loginEvent = LoadingState<Pair<Int, String>>()
    val messageEvent = LoadingState<String>()
    val agreementEvent = LoadingState<AppAgreementBean>()

    var agreement: AppAgreementBean = AppAgreementBean()

    fun login() {
        val name = username.value?.trim().orEmpty()
        if (name.isEmpty()) {
            postMessage(loginType.value!!.usernameHint)
            return
        }
        if (password.value.isNullOrEmpty()) {
            postMessage("请输入您的密码")
            return
        }
        request {
            val params = mapOf(
                "dtype" to 1,
                "username" to name,
                "password" to Md5.md5(password.value!!),
                "dToken" to (LoginSession.tsToken ?: "0")
            )
            val response = TypeBService.service.reLogin(params)
            response.checkSuccessful()
            AppGlobals.cache.putString("username", name)
            AppGlobals.cache.putString("pwd", password.value!!)
            saveUser(response.content!!)
            loginEvent.postEvent((if (response.content!!.state == 1) 1 else 0) to "")
        }
    }

    /** WeChat log-in button: asks WeChat for a code, which comes back to LoginFragment on EventBus. */
    fun wxAuth() {
        WxAuth.authorize()
    }

    fun wxLogin(code: String) {
        request {
            val token = TypeBService.service.wxAccessToken(code = code)
            val params = mapOf(
                "dtype" to 1,
                "openid" to token.openid,
                "dToken" to (LoginSession.tsToken ?: "0")
            )
            val response = TypeBService.service.wxLogin(params)
            response.checkSuccessful()
            if (response.content!!.state == 1) {
                saveUser(response.content!!)
                loginEvent.postEvent(1 to "")
            } else {
                loginEvent.postEvent(4 to token.openid)
            }
        }
    }

    private fun request(block: suspend () -> Unit) {
        showLoading()
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                messageEvent.postEvent(ErrorMessages.messageOf(e))
            }
            resetLoading()
        }
    }

    private fun saveUser(user: LoginBean) {
        LoginSession.userId = user.uid
        LoginSession.user = user
        LoginSession.userType = user.type.toString()
        AppGlobals.cache.putString("user_token", user.userToken)
    }

    /** Loads the agreement and asks for consent until the user has accepted it once. */
    fun loadAgreement() = fetchAgreement(true)

    /** Loads the agreement again for its links, without asking. */
    fun reloadAgreement() = fetchAgreement(false)

    private fun fetchAgreement(ask: Boolean) {
        viewModelScope.launch {
            try {
                val response = TypeBService.service.getAppAgreement()
                response.checkSuccessful(false)
                agreement = response.content!!
                if (ask && "true" != loginService.getString("agreement")) {
                    agreementEvent.postEvent(agreement)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** 同意: remembered, so the dialog is not shown again (EncryptInterceptor reads it too). */
    fun onPositiveCallback() {
        loginService.putString("agreement", "true")
    }
}
