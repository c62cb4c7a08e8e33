/*
 * Walks user 10001 through scoring the internship of sign-up B001 and then finding it under 我的评价.
 * It opens the detail on ContainerActivity page 4 and follows 评价 into EvaluationActivity. It
 * submits once without a score, then once with four stars, checking the toast, the evaluations
 * table and the reloaded detail each time. Last, it goes back through the main activity to the
 * evaluation list.
 */
package com.garbefen.exam.record.evaluation

import android.view.View
import android.view.ViewGroup
import com.garbefen.exam.AppRun
import com.garbefen.exam.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 17: scoring the internship in progress (13800000001's B001) and the list of my evaluations. */
@RunWith(RobolectricTestRunner::class)
class EvaluationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun scoresTheInternshipAndListsItUnderMyEvaluations() = AppRun.keeping("evaluations") {
        val main = AppRun.login().get()
        ContainerActivity.start(main, 4, "实习详情") { putString("bmId", "B001") }
        val detail = AppRun.next()!!.get()
        AppRun.click(detail, "评价")
        val evaluation = AppRun.next()!!.get()
        assertTrue(evaluation is EvaluationActivity)
        assertTrue(AppRun.texts(evaluation).containsAll(listOf("实习评价", "请根据实习的真实感受为实习单位打分")))

        // no star chosen: the server refuses the score
        AppRun.click(evaluation, "提交")
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast())
        // The refusal is checked in the data too: no B001 row may exist after the empty submit.
        assertTrue(AppRun.rows("evaluations").none { it["bmid"].asString == "B001" })

        // Child index 3 of the rating bar is the fourth star, which the next assert expects to be
        // stored as 4.0.
        AppRun.find<ViewGroup>(evaluation, "ratingBar").getChildAt(3).performClick()
        AppRun.click(evaluation, "提交")
        assertEquals(4.0, AppRun.rows("evaluations").single { it["bmid"].asString == "B001" }["score"].asDouble, 0.0)
        assertTrue(AppRun.texts(evaluation).contains("提交成功！"))
        // the detail reloads and no longer offers a second evaluation
        assertTrue("评价" !in AppRun.texts(detail))

        // The list of my evaluations is reached from the main activity, after a click on its
        // "main" view and a settle.
        AppRun.find<View>(main, "main").performClick()
        AppRun.settle()
        AppRun.clickItem(main, "我的评价")
        val mine = AppRun.next()!!.get()
        // The list row joins the company name and the job title with a space.
        assertTrue(AppRun.texts(mine).containsAll(listOf("我的评价", "示例安保服务有限公司 安保巡逻员")))
    }
}
