/*
 * Handles the push registration result: on success it stores the device token in LoginSession, and
 * on failure it only logs, so any earlier token stays.
 */
package app.init

import android.util.Log
import app.session.LoginSession
import com.tencent.android.tpush.XGIOperateCallback

class PushRegisterCallback : XGIOperateCallback {
    override fun onSuccess(data: Any, flag: Int) {
        Log.d("AppInit", "TPush:注册成功，设备token为：$data")
        LoginSession.instance.tsToken = data as String
    }

    override fun onFail(data: Any, errCode: Int, msg: String) {
        Log.d("AppInit", "TPush:注册失败，错误码：$errCode,错误信息：$msg")
    }
}
