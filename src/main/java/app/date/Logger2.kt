package app.date

import android.util.Log
import util.ToastUtil

/**
 * Shows a message to the user as a toast and writes it to the log. type 1 shows it longer.
 */
object Logger2 {
    private const val TAG = "Logger2"

    fun show(msg: String?, type: Int = 0) {
        Log.i(TAG, msg.toString())
        ToastUtil.show(msg, type)
    }

    fun toast(msg: String?) = show(msg)

    fun log(msg: String?) = show(msg)

    fun error(msg: String?) {
        Log.e(TAG, msg.toString())
        ToastUtil.show(msg)
    }

    fun loge(msg: String?) = error(msg)
}

fun showToast(message: String) = ToastUtil.show(message)
