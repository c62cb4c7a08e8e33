package mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.session.LoginSession
import app.state.AppGlobals
import com.garbefen.exam.AppRun
import com.garbefen.exam.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mine page with its log-out confirm (a DialogBuilder confirm), and changing phone and password. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    private fun type(activity: Activity, id: String, text: String) = AppRun.find<EditText>(activity, id).setText(text)

    private fun submit(activity: Activity) {
        AppRun.find<View>(activity, "submitButton").performClick()
        AppRun.settle()
    }

    @Test
    fun showsTheUserAndLogsOutOnlyAfterConfirming() {
        val main = AppRun.login().get()
        AppRun.click(main, "我的")
        assertTrue(AppRun.texts(main).containsAll(listOf("张三", "13800000001", "1.0")))
        AppRun.click(main, "设置")
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        AppRun.click(main, "退出登录")
        assertTrue(AppRun.texts(main).contains("确定要退出登录吗？"))
        AppRun.click(main, "取消")
        assertFalse(main.isFinishing)
        assertEquals("10001", LoginSession.userId)
        AppRun.click(main, "退出登录")
        AppRun.click(main, "确定")
        assertTrue(main.isFinishing)
        assertEquals("0", LoginSession.userId)
        assertNull(AppGlobals.cache.getObject("user"))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun changesThePhoneWithAnSmsCodeAndThePassword() = AppRun.keeping("users") {
        val screen = AppRun.login("13800000002")
        val main = screen.get()
        AppRun.click(main, "我的")
        AppRun.click(main, "更换手机号")
        val phone = AppRun.next()!!.get()
        type(phone, "oldPasswordEdit", "abc12345")
        type(phone, "newPhoneEdit", "13900000051")
        type(phone, "confirmPhoneEdit", "13900000015")
        AppRun.click(phone, "获取验证码")
        assertEquals("两次手机号填写不一致", ShadowToast.getTextOfLatestToast())
        type(phone, "confirmPhoneEdit", "13900000051")
        AppRun.click(phone, "获取验证码")
        type(phone, "codeEdit", AppRun.server.smsCode("13900000051")!!)
        submit(phone)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.isFinishing)
        assertTrue(AppRun.server.table("users").contains("\"uid\":\"10002\",\"phone\":\"13900000051\""))
        // back on the mine page, the new phone shows
        screen.pause().resume()
        AppRun.settle()
        assertTrue(AppRun.texts(main).containsAll(listOf("李四", "13900000051")))
        assertFalse(AppRun.texts(main).contains("13800000002"))

        AppRun.click(main, "修改密码")
        val password = AppRun.next()!!.get()
        type(password, "oldPasswordEdit", "abc12345")
        type(password, "newPasswordEdit", "new12345")
        type(password, "confirmPasswordEdit", "new12345")
        submit(password)
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // the server keeps the MD5 of the new password
        assertTrue(AppRun.server.table("users").contains("\"password\":\"359400ca83e25de99ddbe008ed4b0273\""))
    }
}
