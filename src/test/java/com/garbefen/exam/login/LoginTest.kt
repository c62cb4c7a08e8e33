package com.garbefen.exam.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.login.loginService
import com.garbefen.exam.AppRun
import com.garbefen.exam.MainActivity
import org.junit.After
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

/** Log in with phone and password, register with an SMS code, WeChat log-in and binding. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @After
    fun noWeChatCode() {
        System.clearProperty("wx.code")
    }

    private fun loginScreen(): Activity {
        AppRun.launch()
        return AppRun.next()!!.get()
    }

    private fun type(activity: Activity, id: String, text: String) = AppRun.find<EditText>(activity, id).setText(text)

    private fun press(activity: Activity, id: String) {
        AppRun.find<View>(activity, id).performClick()
        AppRun.settle(3000)
    }

    private fun users() = AppRun.server.table("users")

    @Test
    fun agreesToThePolicyAndLogsInWithPhoneAndPassword() {
        loginService.remove("agreement")
        val login = loginScreen()
        assertTrue(AppRun.texts(login).contains("隐私协议"))
        AppRun.click(login, "同意")
        assertEquals("true", loginService.getString("agreement"))
        AppRun.click(login, "《隐私政策》")
        assertTrue(shadowOf(login).nextStartedActivity.getStringExtra("url")!!.endsWith("/web/privacy"))

        type(login, "usernameEdit", "13800000001")
        type(login, "passwordEdit", "abc12345")
        press(login, "loginButton")
        assertTrue(AppRun.next()!!.get() is MainActivity)
        assertTrue(login.isFinishing)
        // the password goes out as its MD5
        assertTrue(AppRun.server.requests().last { it.startsWith("relog ") }.contains("d6b0ab7f1c8ab8f514db9a6d85de160a"))
    }

    @Test
    fun anEmptyPhoneAndAWrongPasswordAreExplained() {
        val login = loginScreen()
        val before = AppRun.server.requests().count { it.startsWith("relog ") }
        type(login, "usernameEdit", "")
        press(login, "loginButton")
        assertEquals("请输入您的手机号码或身份证号", ShadowToast.getTextOfLatestToast())
        assertEquals(before, AppRun.server.requests().count { it.startsWith("relog ") })

        type(login, "usernameEdit", "13800000001")
        type(login, "passwordEdit", "wrong1234")
        press(login, "loginButton")
        assertTrue(AppRun.texts(login).containsAll(listOf("说明", "账号或密码错误")))
        AppRun.click(login, "知道了")
        assertFalse(AppRun.texts(login).contains("账号或密码错误"))
        assertNull(AppRun.next())
    }

    @Test
    fun registersWithAnSmsCode() {
        val login = loginScreen()
        press(login, "registerView")
        type(login, "idCardEdit", "110101200203033456")
        type(login, "phoneEdit", "13900000031")
        press(login, "sendCodeButton")
        assertEquals("验证码已发送至您的手机", ShadowToast.getTextOfLatestToast())
        type(login, "codeEdit", AppRun.server.smsCode("13900000031")!!)
        type(login, "passwordEdit", "pass1234")
        type(login, "confirmPasswordEdit", "pass1234")
        press(login, "bindButton")
        assertEquals("请先同意App协议", ShadowToast.getTextOfLatestToast())
        assertFalse(users().contains("13900000031"))

        AppRun.find<View>(login, "agreeCheck").performClick()
        press(login, "bindButton")
        val main = AppRun.next()!!.get()
        assertTrue(main is MainActivity)
        assertTrue(users().contains("\"phone\":\"13900000031\",\"password\":\"b4af804009cb036a4ccdc33431ef9ac9\",\"idcode\":\"110101200203033456\""))
        // the new account has no internship yet: its home tile says so and opens nothing
        AppRun.clickItem(main, "实习详情")
        assertEquals("暂无可查看的内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        AppRun.click(main, "我的")
        assertTrue(AppRun.texts(main).containsAll(listOf("王五", "13900000031")))
    }

    @Test
    fun logsInWithWeChat() {
        val login = loginScreen()
        press(login, "wxLoginButton")
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        System.setProperty("wx.code", "wxcode_lisi")
        press(login, "wxLoginButton")
        assertTrue(AppRun.next()!!.get() is MainActivity)
        assertTrue(AppRun.server.requests().last { it.startsWith("wxlogin ") }.contains("\"openid\":\"wx_openid_lisi\""))

        // a new WeChat user binds 张三's account by its ID card: the mine page shows 张三, not 李四
        AppRun.keeping("users") {
            val again = loginScreen()
            System.setProperty("wx.code", "wxcode_zhangsan")
            press(again, "wxLoginButton")
            type(again, "idCardEdit", "110101200001011232")
            press(again, "submitButton")
            val main = AppRun.next()!!.get()
            AppRun.click(main, "我的")
            assertTrue(AppRun.texts(main).containsAll(listOf("张三", "13800000001")))
            assertFalse(AppRun.texts(main).contains("李四"))
        }
    }

    @Test
    fun bindsANewWeChatUserToANewAccount() {
        val login = loginScreen()
        System.setProperty("wx.code", "wxcode_testa")
        press(login, "wxLoginButton")
        assertTrue(AppRun.texts(login).contains("完善信息"))
        // a bad ID card is explained: its format, one not on the roster, one bound to another WeChat user
        type(login, "idCardEdit", "4403052001")
        press(login, "submitButton")
        assertEquals("您输入的身份证号格式有误", ShadowToast.getTextOfLatestToast())
        type(login, "idCardEdit", "440305200105055679")
        press(login, "submitButton")
        assertEquals("未查询到该身份证号的录取信息", ShadowToast.getTextOfLatestToast())
        type(login, "idCardEdit", "110101200102022344")
        press(login, "submitButton")
        assertEquals("该身份证号已绑定其他微信", ShadowToast.getTextOfLatestToast())
        type(login, "idCardEdit", "440305200105055670")
        press(login, "submitButton")

        assertTrue(AppRun.texts(login).containsAll(listOf("绑定手机号", "绑定")))
        // Back leads to the ID card step and stays there until it is submitted again
        login.onBackPressed()
        AppRun.settle()
        assertTrue(AppRun.texts(login).contains("完善信息") && "绑定手机号" !in AppRun.texts(login))
        press(login, "submitButton")
        type(login, "phoneEdit", "13900000032")
        press(login, "sendCodeButton")
        type(login, "codeEdit", AppRun.server.smsCode("13900000032")!!)
        type(login, "passwordEdit", "pass1234")
        type(login, "confirmPasswordEdit", "pass1234")
        AppRun.find<View>(login, "agreeCheck").performClick()
        press(login, "bindButton")
        val main = AppRun.next()!!.get()
        assertTrue(main is MainActivity)
        assertTrue(users().contains("\"phone\":\"13900000032\""))
        assertTrue(users().contains("\"idcode\":\"440305200105055670\",\"type\":1,\"state\":1,\"openid\":\"wx_wxcode_testa\""))
        AppRun.click(main, "我的")
        assertTrue(AppRun.texts(main).containsAll(listOf("钱七", "13900000032")))
    }
}
