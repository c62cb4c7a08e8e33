package com.garbefen.exam

import android.app.AlertDialog
import android.content.Intent
import app.session.LoginSession
import app.state.AppGlobals
import appcontext.AppContextHolder
import com.garbefen.exam.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import update.UpdateAppService

/** The start (App.onCreate -> splash -> log-in) and the update check and download. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun splashFetchesTheApiTokenChecksTheVersionAndOpensLogIn() {
        AppGlobals.cache.remove("token")
        val sent = AppRun.server.requests().size
        val splash = AppRun.launch().get()
        assertTrue(splash is SplashActivity)
        val calls = AppRun.server.requests().drop(sent).filter { it.startsWith("getapitoken") || it.startsWith("version20221104") }
        assertEquals(listOf("getapitoken", "version20221104"), calls.map { it.substringBefore(' ') })
        assertTrue(calls[1].contains("\"versionCode\":1"))
        assertTrue(AppGlobals.cache.getString("token")!!.isNotEmpty())
        val login = AppRun.next()!!.get()
        assertTrue(login is LoginActivity)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedAndDownloaded() {
        // the installed app is older than the server's version 1
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 0
        // each test has a new Application: the updater follows this one's activities (a new process)
        AppContextHolder.context = null
        AppContextHolder.context = app
        val splash = AppRun.launch().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(AppRun.texts(splash).containsAll(listOf("发现新版本", "1. 修复已知问题\n2. 优化使用体验", "暂不更新")))

        // the system creates the download service before its first progress broadcast arrives
        val update = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("立即更新", update.text)
        update.performClick()
        val service = shadowOf(app).nextStartedService
        assertEquals(UpdateAppService::class.java.name, service.component!!.className)
        Robolectric.buildService(UpdateAppService::class.java, service).create()
        AppRun.settle(3000)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // the downloaded apk is handed to the installer, and the user goes on to log in
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive" })
        assertTrue(started.any { it.component?.className == LoginActivity::class.java.name })
        assertTrue(LoginSession.instance.isLoginUpdated())
        assertTrue(AppRun.server.requests().last { it.startsWith("version20221104") }.contains("\"versionCode\":0"))
    }
}
