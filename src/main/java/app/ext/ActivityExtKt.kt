/*
 * Holds extension helpers for activities. They read a typed value from the launching intent,
 * switch the window to a transparent full-screen layout, and start other activities through an
 * optional intent builder.
 */
package app.ext

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.date.Logger

/*ActivityExtKt.kt*/
fun <T> AppCompatActivity.getExtra(key: String, defaultVal: T): T {
    Logger.log("key = $key")
    return try {
        // 从链接参数中获取对应参数
        (intent.data?.getQueryParameter(key) ?: run {
            // 从上一个页面传过来的数据中获取对应参数
            intent.extras?.takeIf {
                it[key] != null
            }?.let { it[key] } ?: defaultVal
        }).let {
            // A value is returned only if it is an instance of the default's class, so with
            // default 0, an extra "5" gives back 0. A null default skips this check.
            @Suppress("UNCHECKED_CAST")
            if (defaultVal == null || (defaultVal as Any).javaClass.isInstance(it)) it as T else defaultVal
        }
    } catch (e: ClassCastException) {
        e.printStackTrace()
        defaultVal
    }
}

fun AppCompatActivity.setFullScreen() {
    // 设置全屏显示
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    // 设置透明状态栏
    window.statusBarColor = Color.TRANSPARENT
}

fun AppCompatActivity.startActivityWithIntent(
    activityClass: Class<*>,
    init: (Intent.() -> Intent)? = null
) {
    val intent = Intent(this, activityClass)
    // The intent returned by init is the one started, not the receiver, so init must return an
    // intent.
    startActivity(if (null != init) intent.init() else intent)
}

fun AppCompatActivity.startActivityAndFinish(
    activityClass: Class<*>,
    init: (Intent.() -> Intent)? = null
) {
    val intent = Intent(this, activityClass)
    startActivity(if (null != init) intent.init() else intent)
    // finish() runs only after the new activity has been started.
    finish()
}
