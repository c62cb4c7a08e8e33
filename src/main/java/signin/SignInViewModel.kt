/*
 * Drives a clock-in screen. On creation it asks the server whether the user has already clocked
 * in, and it starts an on-screen clock seeded from a web server's HTTP Date header. A repeating
 * animator then advances that clock one second at a time. signIn posts the user id, device details
 * and inherited location values, publishes the reply through LiveData, and stops the clock.
 * Network work runs inside the base class's httpRequest, and the UI observes each MutableLiveData.
 */
package signin

import android.animation.ValueAnimator
import android.os.Build
import android.view.animation.LinearInterpolator

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.date.formatTime
import app.location.LocationViewModel
import app.session.LoginSession

import api.TypeBService

import com.garbefen.data.bean.CheckApplicationBean
import com.garbefen.data.bean.ClockInfoBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.net.HttpURLConnection
import java.net.URL

/**
 * 打卡逻辑
 *
 */
@StabilityInferred(parameters = 0)
class SignInViewModel : LocationViewModel(1) {
    // 计时动画
    private val timerAnimator: ValueAnimator

    // 上一次动画的值
    private var lastAnimatedValue = -1

    // 网络时间的毫秒值，每秒递增
    private var elapsedMillis: Long = 0

    // 显示打卡的时间，只显示小时分钟（HH:mm）
    val timeText = MutableLiveData<String>()

    // 显示日期，只显示年月日（yyyy-MM-dd）
    val dateText = MutableLiveData<String>()

    // 是否已经打卡
    val isSignedIn = MutableLiveData(false)

    // 已经完成打卡显示的提示信息
    val signInMessage = MutableLiveData<String>()

    // 打卡后的打卡信息（时间 地址）
    val signInInfo = MutableLiveData<String>()

    /**
     * 检测结果
     */
    val checkResult = MutableLiveData<CheckApplicationBean>()

    init {
        // 计时动画
        timerAnimator = ValueAnimator()
        // Repeating forever with a linear interpolator over 10 s from 0 to 10 makes the integer
        // animatedValue change about once per second, so at 3.2 s it reads 3.
        timerAnimator.repeatCount = ValueAnimator.INFINITE
        timerAnimator.interpolator = LinearInterpolator()
        timerAnimator.duration = 10 * 1000
        timerAnimator.setIntValues(0, 10)
        timerAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            // The update listener fires every frame, so a second is counted only when the integer
            // value changes and frames in between are ignored.
            if (lastAnimatedValue != value) {
                lastAnimatedValue = value
                // If fetchNetTime failed, this counts up from 0, that is, from the epoch, instead
                // of from the server time.
                elapsedMillis += 1000
                timeText.value = formatTime(elapsedMillis, "HH:mm")
            }
        }

        // 初始化
        checkSignInStatus()
        // The timer only starts its animator after the suspended time fetch returns, so timeText
        // stays empty until then.
        startTimer()
    }

    /**
     * 检测申请信息
     *
     */
    fun checkApplication() {
        httpRequest(showWaiting = false) {
            val service = TypeBService.getService()
            val params: MutableMap<String, Any> = HashMap()
            params["uid"] = LoginSession.instance.getUserId()
            val response = service.checkApplication(params)
            response.checkSuccessful()
            checkResult.setValue(response.content)
        }
    }

    /**
     * 获取网络时间
     *
     * @return 毫秒值，失败时为0
     */
    private suspend fun fetchNetTime(): Long {
        // Any failure, such as a malformed URL or a connection error, is printed and turned into
        // 0.
        return try {
            // The time server comes from the setting time.url (tests point it at this machine).
            val url = URL(System.getProperty("time.url", "http://www.baidu.com"))
            // openConnection does not connect yet; the actual network call happens inside the IO
            // dispatcher block below.
            val conn = url.openConnection()
            withContext(Dispatchers.IO) {
                try {
                    conn.connect()
                    // URLConnection.getDate returns the Date response header in milliseconds, or 0
                    // when the header is absent.
                    conn.date
                } finally {
                    (conn as? HttpURLConnection)?.disconnect()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    override fun onCleared() {
        // Ending the animator stops further listener updates once the ViewModel is gone.
        stopTimer()
        super.onCleared()
    }

    /**
     * 检测是否已经打卡
     *
     */
    fun checkSignInStatus() {
        httpRequest {
            val service = TypeBService.getService()
            val params: MutableMap<String, Any> = HashMap()
            params["dtype"] = 3
            params["uid"] = LoginSession.instance.getUserId()
            val response = service.getClockInfo(params)
            response.checkSuccessful()
            // Kotlin's as throws ClassCastException if content is not a ClockInfoBean.
            val bean = response.content as ClockInfoBean
            isSignedIn.setValue(bean.isClockIn == 1)
            signInInfo.setValue(bean.time + " " + bean.location)
            signInMessage.setValue(bean.msg)
            // Location updates start only after the clock-in status block has run this far.
            startLocationUpdates()
        }
    }

    /**
     * 打卡
     *
     */
    fun signIn() {
        httpRequest(cancelable = true) {
            val service = TypeBService.getService()
            val params: MutableMap<String, Any> = HashMap()
            params["dtype"] = 1
            params["uid"] = LoginSession.instance.getUserId()
            params["address"] = getAddress()
            // Produces a string such as BRAND|MODEL|13, separated by pipes.
            params["phonetype"] = (Build.BRAND + "|"
                    + Build.MODEL + "|" + Build.VERSION.RELEASE)
            params["probability"] = probability
            params["longitude"] = longitude
            params["cityname"] = city
            params["cityCode"] = cityCode
            params["latitude"] = latitude
            val response = service.getClockInfoDaily(params)
            response.checkSuccessful()
            val bean = response.content as ClockInfoBean
            isSignedIn.setValue(bean.isClockIn == 1)
            signInInfo.setValue(bean.time + " " + bean.location)
            // After a successful sign-in, the clock stops advancing, so the displayed time stays
            // put.
            stopTimer()
        }
    }

    /**
     * 开始计时器
     *
     */
    private fun startTimer() {
        viewModelScope.launch {
            // elapsedMillis must be set before the animator starts, so the first tick adds 1000 ms
            // to the fetched time; dateText is formatted only once here.
            elapsedMillis = fetchNetTime()
            dateText.value = formatTime(elapsedMillis, "yyyy-MM-dd")
            timerAnimator.start()
        }
    }

    /**
     * 停止计时器
     *
     */
    private fun stopTimer() {
        timerAnimator.end()
    }
}
