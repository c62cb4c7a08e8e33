package leave.addleave

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.garbefen.exam.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Request leave (AddLeaveFragment, Compose form) and list leave (LeaveListFragment). */
@RunWith(RobolectricTestRunner::class)
class LeaveTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Before
    fun compose() = AppRun.composeReset()

    /** Taps the form row [row], picks [date] in the date picker, then the half day. */
    private fun pickTime(page: Activity, row: String, date: LocalDate, half: String) {
        AppRun.composeClick(page, row)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppRun.settle()
        AppRun.choose(half)
    }

    @Test
    fun aLeaveRequestIsCountedSentAndListed() = AppRun.keeping("leaves") {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "请假申请")
        val page = AppRun.next()!!.get()
        AppRun.composeClick(page, "请选择请假类型 >")
        AppRun.choose("病假")
        val day = LocalDate.now().plusDays(3)
        pickTime(page, "请选择开始时间 >", day, "上午")
        pickTime(page, "请选择结束时间 >", day, "下午")
        assertTrue(AppRun.composeTexts(page).toString(), "1.0天" in AppRun.composeTexts(page))
        pickTime(page, "$day 下午 >", day.plusDays(1), "下午")
        assertTrue(AppRun.composeTexts(page).toString(), "2.0天" in AppRun.composeTexts(page))
        pickTime(page, "${day.plusDays(1)} 下午 >", day.plusDays(1), "上午")
        assertTrue(AppRun.composeTexts(page).toString(), AppRun.composeTexts(page).containsAll(listOf("病假 >", "$day 上午 >", "1.5天")))
        AppRun.composeClick(page, "提交")
        assertEquals("请输入请假事由", ShadowToast.getTextOfLatestToast())
        AppRun.composeInput(page, "请假事由", "家中有事")
        AppRun.composeClick(page, "提交")
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)

        AppRun.clickItem(main, "请假记录")
        val list = AppRun.texts(AppRun.next()!!.get())
        assertTrue(list.toString(), list.containsAll(listOf("病假", "$day 上午 ~ ${day.plusDays(1)} 上午", "1.5", "家中有事", "待审批")))
    }
}
