package util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.state.AppGlobals

/**
 * Toasts through the application context; a call from another thread is moved to the main one.
 * duration: Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). An empty message shows nothing.
 */
object ToastUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun show(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(msg, duration) }
            return
        }
        Toast.makeText(AppGlobals.GlobalContext, msg, duration).show()
    }
}

fun String?.toast() = ToastUtil.show(this)
