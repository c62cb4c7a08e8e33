package app.newregistration

import android.view.View
import android.widget.TextView
import com.garbefen.exam.AppRun
import com.garbefen.exam.R
import com.garbefen.exam.home.newregistration.MapSchoolActivity
import com.garbefen.exam.validate.ValidateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** New-student check-in and the map to the school; fee refund. */
@RunWith(RobolectricTestRunner::class)
class NewRegistrationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Before
    fun compose() = AppRun.composeReset()

    @Test
    fun checkInInsideTheSchoolWithAFacePhoto() = AppRun.keeping("arrivals") {
        val picture = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        System.setProperty(ValidateActivity.Camera.PROPERTY, picture.path)
        val main = AppRun.login().get()
        AppRun.locate(39.9088, 116.3976, "北京市西城区示例学院")
        AppRun.clickItem(main, "新生报到")
        val page = AppRun.next()!!.get()
        assertTrue(AppRun.composeTexts(page).toString(), AppRun.composeTexts(page).containsAll(listOf("当前地点: 北京市西城区示例学院", "13800000001 >")))
        AppRun.composeClick(page, "请选择到校方式 >")
        AppRun.choose("火车")
        assertTrue(AppRun.composeTexts(page).toString(), AppRun.composeTexts(page).contains("火车 >"))
        AppRun.composeClick(page, "提交")
        val camera = (AppRun.next() ?: error(AppRun.texts(page))).get()
        AppRun.find<View>(camera, "btn_capture").performClick()
        val confirm = AppRun.next()!!.get()
        AppRun.find<View>(confirm, "submitButton").performClick()
        AppRun.settle()
        AppRun.click(confirm, "确定")
        assertTrue(confirm.isFinishing)
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("报到成功"))
        val stored = AppRun.server.table("arrivals")
        assertTrue(stored, stored.contains("\"traffic\":\"火车\"") && stored.contains("\"done\":true"))
        assertTrue(AppRun.server.requests().last { it.startsWith("newsarrival20240913 ") }.let { it.contains(picture.name) && it.contains("\"ztoken\"") })
    }

    @Test
    fun outsideTheSchoolTheCheckInOffersTheMapAndARequiredChoiceIsAskedFor() = AppRun.keeping("arrivals") {
        val main = AppRun.login("13800000002").get()
        AppRun.locate(39.9500, 116.3975, "北京市海淀区某路")
        AppRun.clickItem(main, "新生报到")
        val page = AppRun.next()!!.get()
        AppRun.composeClick(page, "提交")
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("您当前位置（北京市海淀区某路）不在学校范围内，请到校后再报到"))
        AppRun.click(page, "确定")
        val map = AppRun.next()!!.get() as MapSchoolActivity
        val window = map.mapView.findViewById<TextView>(R.id.text)
        assertEquals("导航到\n示例学院(示例学院)", window.text.toString())
        window.performClick()
        AppRun.settle()
        assertTrue(AppRun.texts(map).toString(), AppRun.texts(map).containsAll(listOf("高德地图", "百度地图", "腾讯地图")))
        // inside the school, the required 到校方式 is asked for before the photo
        AppRun.locate(39.9087, 116.3975, "北京市西城区示例学院")
        AppRun.composeClick(page, "提交")
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("请选择到校方式"))
        assertNull(AppRun.next())
    }

    @Test
    fun aPaidFeeIsRefundedAfterConfirmingAndARefundedOneOffersNoButton() = AppRun.keeping("payments") {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "费用退还")
        val page = AppRun.next()!!.get()
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).containsAll(listOf("学费", "已缴费", "住宿费", "已退费")))
        val buttons = ArrayList<View>()
        page.window.decorView.findViewsWithText(buttons, "申请退费", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, buttons.count { it.isShown })
        buttons.first { it.isShown }.performClick()
        AppRun.settle()
        AppRun.click(page, "确定")
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("退费申请已提交，请等待审核"))
        AppRun.click(page, "确定")
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("退费审核中"))
    }
}
