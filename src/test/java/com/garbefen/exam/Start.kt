package com.garbefen.exam

import android.app.Activity
import android.widget.EditText
import com.garbefen.exam.login.activity.LoginActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): launches the app from the manifest's launcher activity with the
 * stub server running, follows each activity it starts and prints each screen's visible text.
 * -Dstart.phone / -Dstart.password log in; -Dstart.page then opens a tab (main, sign, mine) or a
 * page by FragmentRegistry name. Not a test: Surefire runs it only when named (-Dtest=Start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            println("stub server: ${AppRun.server.baseUrl()}")
        }
    }

    private var shown = 0

    @Test
    fun run() {
        val phone = System.getProperty("start.phone")
        val password = System.getProperty("start.password")
        val page = System.getProperty("start.page")
        var screen = AppRun.launch()
        while (true) {
            val activity = screen.get()
            show(activity)
            if (activity is LoginActivity && phone != null) {
                AppRun.find<EditText>(activity, "usernameEdit").setText(phone)
                AppRun.find<EditText>(activity, "passwordEdit").setText(password ?: "")
                AppRun.find<android.view.View>(activity, "loginButton").performClick()
                AppRun.settle(3000)
                show(activity)
            }
            if (activity is MainActivity && page != null) {
                val tab = activity.resources.getIdentifier(page, "id", activity.packageName)
                if (tab != 0) {
                    AppRun.find<android.view.View>(activity, page).performClick()
                    AppRun.settle()
                    show(activity)
                } else {
                    ContainerActivity.start(activity, page, page)
                }
            }
            screen = AppRun.next() ?: break
        }
    }

    private fun show(activity: Activity) {
        shown++
        println("== screen $shown: ${activity.javaClass.name}")
        AppRun.texts(activity).forEach { println("   $it") }
        AppRun.screenshot(activity, File("target/screens/$shown-${activity.javaClass.simpleName}.png"))
    }
}
