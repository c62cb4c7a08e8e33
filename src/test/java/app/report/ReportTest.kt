package app.report

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garbefen.exam.AppRun
import com.garbefen.exam.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Reports: choose a type, submit, history (with its filter), detail. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Before
    fun compose() = AppRun.composeReset()

    private fun dailyReport(types: Activity, record: String): Activity {
        AppRun.find<View>(types, "dailyReport").performClick()
        val page = AppRun.next()!!.get()
        assertEquals("日报", AppRun.find<TextView>(page, "reportTypeText").text.toString())
        AppRun.find<EditText>(page, "practiceRecordEdit").setText(record)
        AppRun.find<EditText>(page, "practiceSummaryEdit").setText("熟悉了消防通道")
        AppRun.find<View>(page, "submitButton").performClick()
        AppRun.settle()
        return page
    }

    @Test
    fun aDailyReportIsSubmittedOnceADayAndShownInTheHistoryAndItsDetail() = AppRun.keeping("reports") {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "实习汇报")
        val types = AppRun.next()!!.get()
        val empty = dailyReport(types, "")
        assertEquals("请填写实习记录", ShadowToast.getTextOfLatestToast())
        empty.finish()
        assertTrue(dailyReport(types, "今日巡逻园区6次").isFinishing)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dailyReport(types, "再写一份").isFinishing)
        assertEquals("该日期已提交过日报", ShadowToast.getTextOfLatestToast())

        AppRun.find<View>(types, "reportHistory").performClick()
        val history = AppRun.next()!!.get()
        assertTrue(AppRun.texts(history).toString(), AppRun.texts(history).containsAll(listOf("实习记录：今日巡逻园区6次", "实习记录：今日完成园区巡逻4次。")))
        AppRun.find<View>(history, "templateFilter").performClick()
        AppRun.settle()
        AppRun.choose("周报")
        assertFalse(AppRun.texts(history).toString(), AppRun.texts(history).contains("实习记录：今日巡逻园区6次"))
        AppRun.find<View>(history, "templateFilter").performClick()
        AppRun.settle()
        AppRun.choose("日报")
        AppRun.clickItem(history, "实习记录：今日巡逻园区6次")
        val detail = AppRun.composeTexts(AppRun.next()!!.get())
        assertTrue(detail.toString(), detail.containsAll(listOf("今日巡逻园区6次", "熟悉了消防通道", "日报", "安保巡逻员", "北京市东城区")))
    }

    @Test
    fun theHistoryListIsBackAfterItsScreenIsRestored() {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "实习汇报")
        AppRun.find<View>(AppRun.next()!!.get(), "reportHistory").performClick()
        // the system keeps the screen's state, ends it and builds it again from that state
        val shown = AppRun.next()!!
        val state = Bundle()
        shown.saveInstanceState(state).pause().stop().destroy()
        val history = Robolectric.buildActivity(ContainerActivity::class.java, shown.intent).setup(state).get()
        AppRun.settle()
        assertTrue(AppRun.texts(history).toString(), AppRun.texts(history).contains("实习记录：今日完成园区巡逻4次。"))
    }
}
