package signin

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.garbefen.exam.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Daily clock-in (SignInFragment) and attendance statistics (SignInFragment2). */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    private fun clockIn(page: android.app.Activity) {
        AppRun.find<View>(page, "signInButton").performClick()
        AppRun.settle()
        AppRun.click(page, "确定")
    }

    @Test
    fun clockInInsideTheRangeThenTheStatisticsCountToday() = AppRun.keeping("clockins") {
        val main = AppRun.login().get()
        AppRun.locate(39.9151, 116.4041, "北京市东城区示例路1号")
        AppRun.clickItem(main, "每日打卡")
        val page = AppRun.next()!!.get()
        assertEquals("北京市东城区示例路1号", AppRun.find<TextView>(page, "tvTip").text.toString())
        clockIn(page)
        assertTrue(AppRun.find<View>(page, "signedInButton").isShown)
        assertTrue(AppRun.find<TextView>(page, "tvSignInInfo").text.endsWith(" 北京市东城区示例路1号"))
        assertTrue(AppRun.server.table("clockins").contains("\"latitude\":39.9151"))

        AppRun.find<View>(page, "tvStatistics").performClick()
        val stats = AppRun.next()!!.get()
        // the seed has clock-ins on the three days before today; the month so far counts today's too
        val day = LocalDate.now().dayOfMonth
        val attended = minOf(4, day)
        assertEquals("$attended", AppRun.find<TextView>(stats, "tvDayAttend").text.toString())
        assertEquals("${day - attended}", AppRun.find<TextView>(stats, "tvDayNotAttend").text.toString())
        assertTrue(AppRun.find<TextView>(stats, "tvSignInfo").text.endsWith(" 北京市东城区示例路1号"))
    }

    @Test
    fun aListedAppOrAMockFixStopsTheClockInAndOutsideTheRangeItIsRecordedAsIs() = AppRun.keeping("clockins", "clockinReports") {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.fakelocation"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.fakelocation" }
        })
        val main = AppRun.login().get()
        AppRun.clickItem(main, "每日打卡")
        var page = AppRun.next()!!.get()
        AppRun.find<View>(page, "signInButton").performClick()
        AppRun.settle()
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("检测到您安装了虚拟定位类应用，请卸载后再打卡"))
        page.finish()
        shadowOf(app.packageManager).deletePackage("com.example.fakelocation")

        AppRun.locate(39.9151, 116.4041, "北京市东城区示例路1号", mock = true)
        AppRun.clickItem(main, "每日打卡")
        page = AppRun.next()!!.get()
        clockIn(page)
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("检测到您的定位存在异常，暂无法打卡"))
        assertTrue(AppRun.server.table("clockinReports").contains("北京市东城区示例路1号"))
        AppRun.click(page, "返回")
        assertTrue(page.isFinishing)

        // about 1.1 km from the internship: the clock-in goes through with that position
        AppRun.locate(39.9251, 116.4041, "北京市东城区北边某路")
        AppRun.clickItem(main, "每日打卡")
        page = AppRun.next()!!.get()
        clockIn(page)
        assertTrue(AppRun.find<View>(page, "signedInButton").isShown)
        assertTrue(AppRun.server.table("clockins").contains("\"latitude\":39.9251"))
    }
}
