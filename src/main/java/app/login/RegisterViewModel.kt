/*
 * Backs the registration, WeChat binding, phone change and password change screens. The view binds
 * to the MutableLiveData fields. The action methods run their synchronous checks first, posting a
 * message and returning at the first failure, and then send a request through TypeBService. The
 * same few fields hold different inputs in different flows, so phone, password and newPhone mean
 * whatever the method reading them sends them as. Successful requests write into LoginSession and
 * AppGlobals and report through statusMessage, successEvent or nextStepEvent. The code senders
 * also start a countdown that disables sending again.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.TypeBService
import app.date.CountdownTimer
import app.date.Validators
import errors.ErrorMessages
import app.session.LoginSession
import app.state.AppGlobals
import app.viewmodel.BaseViewModel
import app.viewmodel.LoadingState
import app.viewmodel.postEvent
import app.viewmodel.setValueIfChanged
import com.tencent.tpns.baseapi.base.util.Md5
import com.garbefen.data.bean.AppAgreementBean
import kotlinx.coroutines.launch

/**
 * openId is sent only by bindIdCard and by both requests in bindPhone; a non-empty idCard
 * pre-fills idCardLive at construction.
 */
class RegisterViewModel(
    val openId: String = "",
    private val idCard: String = ""
) : BaseViewModel() {

    // 同意协议状态
    val agreed = MutableLiveData(false)
    /**
     * Has no initial value, so it stays null until the view or init sets it; validateIdCard treats
     * null as empty.
     */
    val idCardLive = MutableLiveData<String>()
    /**
     * Holds the phone number in the register and bind flows. In changePhone and msgCode2 it is
     * checked against passwordRegex and sent as "password", and in changePwd it is sent as
     * "oldpassword".
     */
    val phone = MutableLiveData("")
    val msgCode = MutableLiveData("")
    val sendCodeText = MutableLiveData("获取验证码")
    val countdownEnabled = MutableLiveData(true)
    /**
     * In register, bindPhone and changePwd it is the confirmation password that gets hashed; in
     * changePhone and msgCode2 its value is sent as the new phone number.
     */
    val password = MutableLiveData("")
    /**
     * Is compared for equality with password in every flow that reads it: as the password in
     * registration and changePwd, and as the new phone in changePhone and msgCode2.
     */
    val newPhone = MutableLiveData("")

    val statusMessage = MutableLiveData<String>()

    // 事件通知
    val nextStepEvent = LoadingState<Unit>()
    /**
     * Set by register, by bindIdCard when the state is 1, and by bindPhone when the state is 1.
     */
    val successEvent = MutableLiveData<Unit>()
    val idCardEvent = MutableLiveData<Unit>()

    // 获取协议URL
    var agreementUrl: String = ""
    /**
     * Stays a default AppAgreementBean until appAgreement succeeds, because failures there are
     * ignored.
     */
    var agreement:AppAgreementBean = AppAgreementBean()

    // 密码验证正则
    private val passwordRegex = "(?=.*[0-9])(?=.*[A-Za-z]).{8,16}".toRegex()

    /**
     * Both loaders only launch coroutines, so agreementUrl and agreement keep their defaults until
     * the responses arrive.
     */
    init {
        instruction()
        appAgreement()
        // 如果有传入身份证，则设置它
        if (idCard.isNotEmpty()) {
            idCardLive.setValueIfChanged(idCard)
        }
    }

    // 加载用户协议URL
    fun instruction() {
        // Fails quietly toward the user except for the posted error message; agreementUrl keeps
        // its previous value on failure.
        viewModelScope.launch {
            try {
                val requestParams = mapOf(
                    "dtype" to 3,
                    "uid" to ""
                )

                val response = TypeBService.service.getInstructionUrl(requestParams)
                response.checkSuccessful(showToast = false)
                agreementUrl = response.content.url
            } catch (e: Exception) {
                e.printStackTrace()
                val errorMessage = ErrorMessages.fromException(e)
                postEvent(message, errorMessage)
            }
        }
    }

    /**
     * The order of checks decides which message the user sees first: password, then code, then new
     * phone presence, then format, then a match between newPhone and password.
     */
    fun changePhone() {
        // 检查原密码格式
        if (phone.value.isNullOrEmpty()) {
            postEvent(message, "请先输入您的密码")
            return
        }
        // The trimmed value is written back, so the field shown to the user and the value sent
        // both lose surrounding spaces.
        phone.value = phone.value!!.trim()
        if (!passwordRegex.matches(phone.value!!)) {
            postEvent(message, "密码为8-16位字母数字组合")
            return
        }
        // 检查验证码
        if (msgCode.value.isNullOrEmpty()) {
            postEvent(message, "请先输入验证码")
            return
        }

        // 检查新手机号
        if (newPhone.value.isNullOrEmpty()) {
            postEvent(message, "请先输入您的新手机号")
            return
        }

        if (!Validators.isPhone(newPhone.value!!)) {
            postEvent(message, "您输入的新手机号格式有误")
            return
        }

        if (newPhone.value != password.value) {
            postEvent(message, "两次手机号填写不一致")
            return
        }

        // 发送换绑手机号请求
        viewModelScope.launch {
            try {
                val requestParams = mapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.instance.userId,
                    "newPhone" to password.value!!,
                    "password" to phone.value!!,
                    "msgCode" to msgCode.value!!,
                )

                val response = TypeBService.service.changePhone(requestParams)
                response.checkSuccessful()

                // On success the new number (password's value) is cached as "username" and
                // countLive is set to 1.
                AppGlobals.countLive.setValue(1)
                AppGlobals.cache.put("username",password.value!!)
                statusMessage.value = "修改成功"

            } catch (e: Exception) {
                e.printStackTrace()
                val errorMessage = ErrorMessages.fromException(e)
                postEvent(message, errorMessage)
            }
        }
    }

    /**
     * Both newpassword and againpassword carry the same hash, because validateChangePassword has
     * already required newPhone and password to be equal.
     */
    fun changePwd() {
        //检查旧密码
        if (!validateChangePassword())return
        val md5Password = Md5.md5(password.value!!)
        viewModelScope.launch {
            try {
                val requestParams = mapOf(
                    "uid" to LoginSession.instance.userId,
                    "oldpassword" to phone.value!!,
                    "newpassword" to md5Password,
                    "againpassword" to md5Password
                )

                val response = TypeBService.service.changePassword(requestParams)
                response.checkSuccessful()

                statusMessage.value = "修改成功"

            } catch (e: Exception) {
                e.printStackTrace()
                val errorMessage = ErrorMessages.fromException(e)
                postEvent(message, errorMessage)
            }
        }
    }

    // 发送验证码
    fun msgCode2() {
        // 检查密码格式
        if (phone.value.isNullOrEmpty()) {
            postEvent(message, "请先输入您的密码")
            return
        }
        phone.value = phone.value!!.trim()
        if (!passwordRegex.matches(phone.value!!)) {
            postEvent(message, "密码为8-16位字母数字组合")
            return
        }

        // 检查新手机号
        if (newPhone.value.isNullOrEmpty()) {
            postEvent(message, "请先输入您的新手机号")
            return
        }

        if (!Validators.isPhone(newPhone.value!!)) {
            postEvent(message, "您输入的新手机号格式有误")
            return
        }

        if (newPhone.value != password.value) {
            postEvent(message, "两次手机号填写不一致")
            return
        }

        // 发送验证码
        viewModelScope.launch {
            try {
                val requestParams = mapOf(
                    "dtype" to 1,
                    "phone" to password.value!!,
                    "rwtype" to 3,
                    "password" to phone.value!!,
                    "uid" to LoginSession.instance.userId
                )

                val response = TypeBService.service.sendVerifyCode(requestParams)
                response.checkSuccessful(showToast = false)
                postEvent(message, "验证码已发送至您的手机")

                startCountdown(60)
            } catch (e: Exception) {
                e.printStackTrace()
                val errorMessage = ErrorMessages.fromException(e)
                postEvent(message, errorMessage)
            }
        }
    }

    // 注册页面获取验证码
    fun msgCodeOnRegister() {
        // 检查身份证格式
        if (!validateIdCard()) return

        // 检查手机号格式
        if (phone.value.isNullOrEmpty()) {
            postEvent(message, "请先输入您的手机号")
            return
        }

        if (!Validators.isPhone(phone.value!!)) {
            postEvent(message, "您输入的手机号格式有误")
            return
        }

        // 发送验证码
        httpRequest{
            // The server-side ID card check runs before the code request; a false result posts the
            // server's msg and skips sending.
            if (!checkIdCardNetwork())return@httpRequest

            val requestParams = mapOf(
                "dtype" to 2,
                "phone" to phone.value!!,
                "IdCard" to idCardLive.value!!
            )

            val response = TypeBService.service.sendVerifyCode(requestParams)
            response.checkSuccessful(showToast = false)
            postEvent(message, "验证码已发送至您的手机")

            startCountdown(60)
        }
    }

    // 注册用户
    fun register() {

        // 检查身份证格式
        if (!validateIdCard()) return
        // 检查注册信息
        if (!validateRegistration()) return


        // 检查是否同意协议
        if (agreed.value != true) {
            postEvent(message, "请先同意App协议")
            return
        }

        val md5Password = Md5.md5(password.value!!)
        // 执行注册逻辑
        httpRequest {
            // The hashed password and all field values are captured before this check, so edits
            // made while it runs are not sent.
            if (!checkIdCardNetwork())return@httpRequest
            val requestParams = mapOf(
                "phone" to phone.value!!,
                "password" to md5Password,
                "msgCode" to msgCode.value!!,
                "IdCard" to idCardLive.value!!,
                "dtype" to 1
            )
            val response = TypeBService.service.register(requestParams)
            response.checkSuccessful(showToast = false)
            statusMessage.value = "注册成功"
            // userId and user are written before successEvent fires, so observers of the event can
            // read the session.
            LoginSession.instance.userId = response.content.uid
            LoginSession.instance.user = response.content

            successEvent.value = Unit
        }
    }

    /**
     * Any exception is swallowed, so the screen works with a default agreement.
     */
    fun appAgreement() {
        // 加载App协议，失败时忽略
        viewModelScope.launch {
            try {
                val response = TypeBService.service.getAppAgreement()
                response.checkSuccessful(showToast = false)
                agreement = response.content
            } catch (e: Exception) {
            }
        }
    }

    // 绑定身份证
    fun bindIdCard() {
        // Unlike register, this skips validateRegistration and checkIdCardNetwork; only the ID
        // card format is checked.
        if (!validateIdCard()) return
        httpRequest {
            val requestParams = mapOf(
                "dtype" to 3,
                "openid" to openId,
                "ucode" to idCardLive.value!!,
                "dToken" to (LoginSession.instance.tsToken ?: "0")
            )

            val response = TypeBService.service.wxLogin(requestParams)
            response.checkSuccessful(showToast = false)
            LoginSession.instance.userId = response.content.uid
            AppGlobals.cache.put("user_token",response.content.userToken)
            LoginSession.instance.user = response.content
            // The user_token is cached before branching, so it is stored even when the state leads
            // to the error message.
            when (response.content.state) {
                0 -> nextStepEvent.value = Unit
                1 -> successEvent.value = Unit
                else -> statusMessage.value = "状态异常"
            }
        }
    }

    // 绑定手机号
    fun bindPhone() {

        // 检查身份证格式
        if (!validateIdCard()) return
        // 检查注册信息
        if (!validateRegistration()) return

        // 检查是否同意协议
        if (agreed.value != true) {
            postEvent(message, "请先同意App协议")
            return
        }
        val md5Password = Md5.md5(password.value!!)
        // 执行绑定逻辑
        httpRequest {
            val requestParams = mapOf(
                "dtype" to 2,
                "openid" to openId,
                "phone" to phone.value!!,
                "msgCode" to msgCode.value!!,
                "IdCard" to idCardLive.value!!,
                "password" to md5Password
            )
            val response = TypeBService.service.wxBindPhone(requestParams)
            response.checkSuccessful(showToast = false)
            statusMessage.value = "绑定手机号成功"
            LoginSession.instance.userId = response.content.uid
            // The bind answers no LoginBean: the WeChat log-in of the account now bound gives it.
            LoginSession.instance.user = TypeBService.service.wxLogin(mapOf("dtype" to 1, "openid" to openId, "dToken" to (LoginSession.instance.tsToken ?: "0"))).content

            // The outcome is chosen from the bind response's state, not from the follow-up login;
            // only 1 counts as success.
            when (response.content.state) {
                1 -> successEvent.value = Unit
                else -> statusMessage.value = "状态异常"
            }
        }
    }

    // 启动倒计时
    fun startCountdown(seconds: Int) {
        // The send button is disabled before the timer starts and is enabled again only in
        // onFinish, which also restores the button text.
        countdownEnabled.value = false

        // Each tick shows the remaining seconds, e.g. a remaining value of 42 shows "42s".
        CountdownTimer.start(
            seconds = seconds,
            coroutineScope = viewModelScope,
            onTick = { remaining -> sendCodeText.value = "${remaining}s" },
            onFinish = {
                sendCodeText.value = "获取验证码"
                countdownEnabled.value = true
            }
        )
    }


    // 验证身份证格式
    fun validateIdCard(): Boolean {
        // A null idCardLive fails here, which is what lets later code use idCardLive.value!!
        // safely after this returns true.
        if (idCardLive.value.isNullOrEmpty()) {
            postEvent(message, "请先输入身份证号")
            return false
        }
        if (!Validators.isIdCard(idCardLive.value!!)) {
            postEvent(message, "您输入的身份证号格式有误")
            return false
        }
        return true
    }

    /**
     * Suspends, so it is called only inside httpRequest blocks, and it relies on validateIdCard
     * having passed. The response content is a Boolean, and false means the ID card was refused.
     */
    suspend fun checkIdCardNetwork(): Boolean {
        val requestParams = mapOf(
            "dtype" to 2,
            "IdCard" to idCardLive.value!!
        )

        val response = TypeBService.service.perfectInfo(requestParams)
        response.checkSuccessful(showToast = false)
        if (!response.content) {
            postMessage(response.msg)
            return false
        }
        return true
    }

    // 验证注册信息
    fun validateRegistration(): Boolean {


        // Check order: phone presence, phone format, code, password presence, password format,
        // then equality with the confirmation in password.
        if (phone.value.isNullOrEmpty()) {
            postEvent(message, "请先输入您的手机号")
            return false
        }

        if (!Validators.isPhone(phone.value!!)) {
            postEvent(message, "您输入的手机号格式有误")
            return false
        }


        // 检查验证码
        if (msgCode.value.isNullOrEmpty()) {
            postEvent(message, "请先输入验证码")
            return false
        }
        // 检查密码格式
        if (newPhone.value.isNullOrBlank()) {
            postEvent(message, "请先输入您的密码")
            return false
        }
        // 检查密码格式
        newPhone.value = newPhone.value!!.trim()
        if (!passwordRegex.matches(newPhone.value!!)) {
            postEvent(message, "密码为8-16位字母数字组合")
            return false
        }

        // 检查两次密码是否一致
        if (newPhone.value != password.value) {
            postEvent(message, "两次密码填写不一致")
            return false
        }

        return true
    }

    /**
     * The old password in phone is not trimmed here, unlike in changePhone, so surrounding spaces
     * count toward the 8 to 16 length.
     */
    fun validateChangePassword(): Boolean {

        // 检查旧密码格式
        if (phone.value.isNullOrEmpty()) {
            postEvent(message, "请输入您的旧密码")
            return false
        }
        if (!passwordRegex.matches(phone.value!!)) {
            postEvent(message, "密码为8-16位字母数字组合")
            return false
        }
        // 检查密码格式
        if (newPhone.value.isNullOrBlank()) {
            postEvent(message, "请先输入您的密码")
            return false
        }
        // 检查密码格式
        if (!passwordRegex.matches(newPhone.value!!)) {
            postEvent(message, "密码为8-16位字母数字组合")
            return false
        }

        // 检查两次密码是否一致
        if (newPhone.value != password.value) {
            postEvent(message, "两次密码填写不一致")
            return false
        }
        return true
    }

    // ViewModel工厂类
    class RegisterViewModelFactory(
        private val openId: String,
        private val idCard: String = ""
    ) : androidx.lifecycle.ViewModelProvider.Factory {
        /**
         * Always builds a RegisterViewModel whatever modelClass is requested; the unchecked cast
         * to T is what satisfies the factory signature.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RegisterViewModel(openId, idCard) as T
        }
    }
}
