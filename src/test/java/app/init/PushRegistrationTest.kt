package app.init

import app.session.LoginSession
import app.state.AppGlobals
import com.garbefen.data.bean.BaseResponse
import com.garbefen.exam.AppRun
import com.garbefen.exam.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push registration keeps the device token that log-in sends and that every answer is compared with. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theLogInSendsThePushTokenAndAnAnswerForAnotherDeviceEndsTheSession() {
        val main = AppRun.login().get()
        val token = LoginSession.tsToken!!
        assertTrue(token.length > 16)
        assertTrue(AppRun.server.requests().last { it.startsWith("relog ") }.contains("\"dToken\":\"$token\""))

        // an answer for this device passes; one naming another device warns and goes back to log in
        BaseResponse(1001, content = "").apply { deviceId = token }.checkSuccessful()
        val other = BaseResponse(1001, content = "").apply { deviceId = "another-device" }
        assertEquals("您的账号已在其他地方登录", assertThrows(IllegalStateException::class.java) { other.checkSuccessful() }.message)
        assertTrue(AppRun.texts(main).containsAll(listOf("警告", "您的账号已在其他地方登录")))
        AppRun.click(main, "确定")
        assertNull(AppGlobals.cache.getString("pwd"))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
