package app.exam.random

import android.app.Activity
import android.view.View
import api.TypeBService
import app.device.PrefsManager
import app.session.LoginSession
import com.garbefen.exam.AppRun
import com.garbefen.exam.validate.ValidateActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The spot check (学籍核验) with face photo, location and the SDK token, and its history. */
@RunWith(RobolectricTestRunner::class)
class RandomExamTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Before
    fun compose() = AppRun.composeReset()

    /** Hands the result [called] finished with back to [caller], as the system does. */
    private fun deliver(caller: Activity, called: Activity) {
        assertTrue(called.isFinishing)
        shadowOf(caller).receiveResult(called.intent, shadowOf(called).resultCode, shadowOf(called).resultIntent)
        AppRun.settle()
    }

    @Test
    fun spotCheckSendsFaceLocationAndTokenAndHistoryShowsAPastCheck() = AppRun.keeping("users", "spotChecks") {
        val picture = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        System.setProperty(ValidateActivity.Camera.PROPERTY, picture.path)
        val main = AppRun.login().get()
        // 10001 has no face photo in the seed: one on file lets the check go on
        runBlocking { TypeBService.getService().getFaceImage(mapOf("dtype" to 1, "uid" to LoginSession.userId, "faceimg" to picture.path)).checkSuccessful() }
        PrefsManager.getInstance(main).mainEditor.putString("xytk", "tk-21").commit()
        AppRun.locate(39.9151, 116.4041, "北京市东城区示例路1号")
        AppRun.clickItem(main, "学籍核验")
        val page = AppRun.next()!!.get()
        assertTrue(AppRun.composeTexts(page).toString(), AppRun.composeTexts(page).containsAll(listOf("学籍核验（第一次）", "待核验", "当前地点：北京市东城区示例路1号")))

        AppRun.composeClick(page, "提交")
        val camera = AppRun.next()!!.get()
        AppRun.find<View>(camera, "btn_capture").performClick()
        deliver(page, camera)
        val sent = AppRun.server.requests().last { it.startsWith("randomexam20240913 ") }
        assertTrue(sent, sent.contains("\"ztoken\":\"tk-21\"") && sent.contains(picture.name) && sent.contains("39.9151"))
        // sent from the company's own place: the address is not abnormal
        assertTrue(sent, sent.contains("\"abnormal_address\":0"))
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("核验成功"))
        assertTrue(AppRun.composeTexts(page).toString(), AppRun.composeTexts(page).containsAll(listOf("已核验", "核验通过")))

        // history: the tapped check is shown on the spot-check page
        AppRun.click(page, "核验记录")
        val list = AppRun.next()!!.get()
        AppRun.clickItem(list, "学籍核验（试点）")
        deliver(page, list)
        assertTrue(AppRun.composeTexts(page).toString(), AppRun.composeTexts(page).contains("学籍核验（试点）"))
    }

    @Test
    fun withoutAFacePhotoTheCheckSendsTheUserBackToTakeOne() {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "学籍核验")
        val page = AppRun.next()!!.get()
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("请先完成人脸信息录入"))
        AppRun.click(page, "返回")
        assertEquals(11, shadowOf(page).resultCode)
        assertTrue(shadowOf(page).resultIntent.getStringExtra("face")!!.contains("人脸照片"))
        assertTrue(page.isFinishing)
    }
}
