/*
 * Registers each instance with ActivityUtils from onCreate until onDestroy, and keeps at most one
 * loading popup in loadingPopup, which showLoading replaces and dismissLoading closes and clears.
 */
package com.garbefen.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.date.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import dialog.popup.DialogBuilder

open class BaseActivity : AppCompatActivity() {
    var loadingPopup: BasePopupView? = null
    fun dismissLoading() {
        this.loadingPopup?.dismiss()
        this.loadingPopup = null
    }

    fun showLoading(content: String = "正在加载中") {
        // Dismissing first keeps a repeated call from leaving the earlier popup on screen with
        // nothing referencing it.
        dismissLoading()
        loadingPopup = DialogBuilder(this)
            .canceledOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .message(content)
        loadingPopup?.run {
            if (!isShow)
                show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        ActivityUtils.unregister(this)
        super.onDestroy()
    }
}
