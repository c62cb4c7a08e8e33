/*
 * Runs once when the app process starts, preparing shared state and third-party libraries before
 * any screen opens. It stores the application context in AppGlobals and builds the router from it,
 * configures ServiceLocator with AppConfig, and then runs Initializer. It then grants privacy
 * consent to the Tencent map and location SDKs, sets a default pull-to-refresh header and
 * loading-dialog message, and initializes and starts HTH.
 */
package com.garbefen.exam

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import api.AppConfig

import app.date.ActivityRouter
import app.state.AppGlobals

import com.baidu.haotian.ac.HTH
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

import loading.LoadingDialog
import loading.LoadingDialogOptions

import network.ServiceLocator

import startup.Initializer

@StabilityInferred(parameters = 0)
class App : Application() {
    companion object {

        /**
         * lateinit, so reading it before assignment throws UninitializedPropertyAccessException;
         * onCreate never assigns it.
         */
        lateinit var wxApi: IWXAPI
    }

    override fun onCreate() {
        super.onCreate()
        // This must run first, because the router and Initializer below read GlobalContext.
        AppGlobals.GlobalContext = this.applicationContext
        AppGlobals.router = ActivityRouter.get(AppGlobals.GlobalContext)
        ServiceLocator.configure(AppConfig)
        Initializer.initialize(AppGlobals.GlobalContext)
        //初始化腾讯地图
        TencentMapInitializer.setAgreePrivacy(true)
        TencentLocationManager.setUserAgreePrivacy(true)

        // The creator builds each layout's default header, tinting it with the main and white
        // colors.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.main, R.color.white)
            ClassicsHeader(context)
        }

        // 创建加载对话框的配置选项
        LoadingDialog.setDefaultOptions(LoadingDialogOptions.Builder()
            .setMessage("加载中。。。")
            .build())
        HTH.init(this, "YOUR_APP_ID", "YOUR_APP_KEY")

        // start comes after init.
        HTH.start()
    }
}
