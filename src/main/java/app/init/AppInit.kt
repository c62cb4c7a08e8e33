/*
 * Sets up push registration, crash reporting and the WeChat API once, in that order, from the
 * companion object's initializer. That setup runs when AppInit.instance is first accessed. Each
 * step reads AppGlobals.appContext, and the push token arrives later through PushRegisterCallback.
 */
package app.init

import android.util.Log
import api.AppConfig
import app.state.AppGlobals
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garbefen.exam.App

class AppInit {

    companion object {
        val instance = AppInit()

        /**
         * instance is assigned before this block runs because companion members initialize in
         * declaration order, so its methods can be called here.
         */
        init {
            instance.initPush()
            instance.initCrashReport()
            instance.initWxApi()
        }
    }

    /**
     * Only logs, but reaching it through instance is enough to run the companion's setup calls.
     */
    fun logInit() {
        Log.e("AppInit", "AppInit.init: ")

    }

    //初始化Bugly_key
    fun initCrashReport() {
        // Reports go to the app's own server, never to an outside one.
        CrashReport.setServerUrl(AppConfig.getBaseUrls().get(1))
        // The server URL is set before reporting starts, and getBaseUrls() needs at least two
        // entries because index 1 is read.
        CrashReport.initCrashReport(
            AppGlobals.appContext, "YOUR_BUGLY_APP_ID", false
        )
    }

    // 配置信鸽使用的厂商通道
    fun initPush() {
        // 配置信鸽SDK调试开关
        XGPushConfig.enableDebug(AppGlobals.appContext, false)
        // 1、使用xiaomi通道
        XGPushConfig.setMiPushAppId(AppGlobals.appContext, "YOUR_MIPUSH_APP_ID")
        XGPushConfig.setMiPushAppKey(AppGlobals.appContext, "YOUR_MIPUSH_APP_KEY")
        // 2、使用oppo通道
        XGPushConfig.setOppoPushAppId(AppGlobals.appContext, "YOUR_OPPO_PUSH_APP_ID")
        XGPushConfig.setOppoPushAppKey(AppGlobals.appContext, "YOUR_OPPO_PUSH_APP_KEY")

        //使用其他厂商推送
        XGPushConfig.enableOtherPush(AppGlobals.appContext, true)

        val callback = PushRegisterCallback()
        // Registration is asynchronous, so the token is not in LoginSession when this returns.
        XGPushManager.registerPush(AppGlobals.appContext, callback)
    }

    //初始化wxapi
    fun initWxApi() {
        // The same app id is passed here and to registerApp below, so both must change together.
        App.wxApi = WXAPIFactory.createWXAPI(
            AppGlobals.appContext,
            "YOUR_WECHAT_APP_ID",
            true
        )
        //将应用的appId注册到微信
        App.wxApi.registerApp("YOUR_WECHAT_APP_ID")
    }
}
