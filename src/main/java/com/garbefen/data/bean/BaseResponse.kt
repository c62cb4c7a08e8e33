/*
 * Models each server answer as a status code, a message, paging counters, a generic data payload
 * and a device token. checkSuccessful checks one parsed answer. A device token that differs from
 * the session token triggers a forced-logout dialog and an exception. Any non-success code throws
 * with msg unless msg names 20031 or 20041. Otherwise the same instance is returned for chaining.
 */
package com.garbefen.data.bean

import app.date.ActivityUtils
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.garbefen.exam.login.activity.LoginActivity
import dialog.popup.DialogBuilder
import app.ext.startActivityAndFinish
import app.session.LoginSession
import app.state.AppGlobals

/**
 * Every parameter has a default, so Gson builds it through the no-arg constructor and the defaults
 * (deviceId "" included) hold for fields the answer leaves out. content is read as non-null.
 */
@Suppress("UNCHECKED_CAST")
data class BaseResponse<T>(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("currentpage")
    var currentpage: Int = 0,
    @SerializedName("data")
    var content: T = null as T,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("pagecount")
    var pagecount: Int = 0,
    @SerializedName("pagesize")
    var pagesize: Int = 0,
    @SerializedName("totalcount")
    var totalcount: Int = 0
) {

    @SerializedName("deviceId")
    var deviceId: String = ""


    /**
     *  登陆成功或token失效判断
     */
    fun checkSuccessful(showToast: Boolean = true): BaseResponse<T> {
        // An empty deviceId skips this check, and showToast = false skips both the dialog and the
        // throw.
        if (showToast && deviceId.isNotEmpty() && deviceId != LoginSession.tsToken) {
            val ac = ActivityUtils.topActivity()
            if (ac !is LoginActivity) {
                DialogBuilder(ac)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitleMessage(
                        "警告",
                        "您的账号已在其他地方登录",
                        {
                            AppGlobals.cache.remove("pwd")
                            ActivityUtils.finishAll()
                            ac.startActivityAndFinish(LoginActivity::class.java)
                        },
                        {
                            AppGlobals.cache.remove("pwd")
                            ActivityUtils.finishAll()
                            ac.startActivityAndFinish(LoginActivity::class.java)
                        })
                    .show()
            }
            // Thrown even when the top activity is LoginActivity, so the caller's chain stops
            // either way.
            throw IllegalStateException("您的账号已在其他地方登录")
        }
        // For example, code 1002 with msg "20031 expired" returns normally, while code 1002 with
        // an empty msg throws with an empty message.
        if (code != CODE_SUCCESS
            && (TextUtils.isEmpty(msg) || (!msg.contains("20031") && !msg.contains("20041")))
        ) {
            throw IllegalStateException(msg)
        }
        return this
    }
}

private const val CODE_SUCCESS = 1001
