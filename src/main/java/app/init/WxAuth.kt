package app.init

import app.date.Logger2
import com.garbefen.exam.App
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus

/**
 * Stand-in for the WeChat app's side of the log-in. With WeChat installed the real request goes
 * out through App.wxApi; no WeChat app answers here, so the code is taken from the system property
 * wx.code and posted on the default EventBus, the path LoginFragment.getWxAccessToken listens on.
 */
object WxAuth {

    fun authorize() {
        if (App.wxApi.isWXAppInstalled) {
            App.wxApi.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "login"
            })
            return
        }
        val code = System.getProperty("wx.code")
        if (code.isNullOrEmpty()) {
            Logger2.show("您还未安装微信客户端")
        } else {
            EventBus.getDefault().post(code)
        }
    }
}
