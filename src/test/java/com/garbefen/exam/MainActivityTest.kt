package com.garbefen.exam

import android.content.Intent
import app.date.ActivityRouter
import app.device.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen's first-run policy dialog (the answer also goes to the SDK), its tabs and the back-to-exit confirm (a DialogBuilder confirm). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun asksForThePolicyUntilAgreedThenSwitchesTabsAndConfirmsTheExit() {
        val app = RuntimeEnvironment.getApplication()
        val router = ActivityRouter.create(app, "MainActivity")
        router.remove("permission")
        val refused = AppRun.login().get()
        assertTrue(refused is MainActivity)
        AppRun.click(refused, "不同意")
        assertNull(router.getValue("permission"))
        refused.finish()

        val main = AppRun.start(Intent(app, MainActivity::class.java)).get()
        AppRun.click(main, "同意")
        assertEquals("true", router.getValue("permission"))
        assertTrue(PrefsManager.getInstance(app).mainPrefs.getBoolean("agp", false))
        assertFalse(AppRun.texts(AppRun.start(Intent(app, MainActivity::class.java)).get()).contains("不同意"))

        AppRun.click(main, "实习备案")
        // the sign-up tab's own title beside the tab's label; the home tiles are hidden
        assertEquals(2, AppRun.texts(main).count { it == "实习备案" })
        assertFalse(AppRun.texts(main).contains("实习详情"))
        AppRun.click(main, "我的")
        assertTrue(AppRun.texts(main).contains("退出登录"))
        AppRun.click(main, "首页")
        assertTrue(AppRun.texts(main).contains("实习详情") && !AppRun.texts(main).contains("退出登录"))

        main.onBackPressed()
        assertTrue(AppRun.texts(main).containsAll(listOf("确认", "您确定要退出吗")))
        AppRun.click(main, "取消")
        assertFalse(main.isFinishing)
        main.onBackPressed()
        AppRun.click(main, "确定")
        assertTrue(main.isFinishing)
    }
}
