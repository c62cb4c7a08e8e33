package com.garbefen.exam.record.terminate

import com.garbefen.exam.AppRun
import com.garbefen.exam.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Ending an internship from its detail, with a reason chosen. */
@RunWith(RobolectricTestRunner::class)
class TerminateTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun endsTheInternshipOnlyWithAReason() = AppRun.keeping("signups") {
        val main = AppRun.login("13800000002").get()
        ContainerActivity.start(main, 4, "实习详情") { putString("bmId", "B002") }
        val detail = AppRun.next()!!.get()
        AppRun.click(detail, "解约")
        val terminate = AppRun.next()!!.get()
        assertTrue(terminate is TerminateActivity)
        assertTrue(AppRun.texts(terminate).containsAll(listOf("实习解约", "解约后该实习将结束，请谨慎操作", "个人原因", "企业原因")))

        AppRun.click(terminate, "提交")
        assertEquals("请先选择类别", ShadowToast.getTextOfLatestToast())

        AppRun.clickItem(terminate, "个人原因")
        AppRun.click(terminate, "提交")
        AppRun.click(terminate, "确定")
        val row = AppRun.rows("signups").single { it["bmid"].asString == "B002" }
        assertEquals(4, row["status"].asInt)
        assertEquals("个人原因", row["jyType"].asString)
        assertTrue(AppRun.texts(terminate).contains("提交成功！"))
        assertTrue(AppRun.texts(detail).contains("已结束"))
    }
}
