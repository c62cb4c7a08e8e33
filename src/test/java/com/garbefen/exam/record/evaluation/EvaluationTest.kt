package com.garbefen.exam.record.evaluation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.garbefen.exam.AppRun
import com.garbefen.exam.ContainerActivity
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Scoring the internship in progress (13800000001's B001) and the list of my evaluations. */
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
        assertTrue(AppRun.rows("evaluations").none { it["bmid"].asString == "B001" })

        AppRun.find<ViewGroup>(evaluation, "ratingBar").getChildAt(3).performClick()
        AppRun.click(evaluation, "提交")
        assertEquals(4.0, AppRun.rows("evaluations").single { it["bmid"].asString == "B001" }["score"].asDouble, 0.0)
        assertTrue(AppRun.texts(evaluation).contains("提交成功！"))
        // the detail reloads and no longer offers a second evaluation
        assertTrue("评价" !in AppRun.texts(detail))

        // opened again, the evaluation shows the score given and takes no second one
        main.startActivity(Intent(main, EvaluationActivity::class.java).putExtra("tsObject", "B001"))
        val again = AppRun.next()!!.get()
        assertTrue("您已评价过该实习" in AppRun.texts(again) && "提交" !in AppRun.texts(again))
        assertEquals(4f, AppRun.find<ScaleRatingBar>(again, "ratingBar").getRating(), 0f)

        // a complaint can still be filed after the evaluation
        AppRun.click(detail, "投诉")
        val complaint = AppRun.next()!!.get()
        assertTrue(AppRun.texts(complaint).containsAll(listOf("实习投诉", "拖欠工资", "提交")))

        AppRun.find<View>(main, "main").performClick()
        AppRun.settle()
        AppRun.clickItem(main, "我的评价")
        val mine = AppRun.next()!!.get()
        assertTrue(AppRun.texts(mine).containsAll(listOf("我的评价", "示例安保服务有限公司 安保巡逻员")))
    }
}
