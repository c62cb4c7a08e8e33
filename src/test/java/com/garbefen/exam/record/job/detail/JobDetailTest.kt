package com.garbefen.exam.record.job.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.garbefen.exam.AppRun
import com.garbefen.exam.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The job detail signs up (once), recommends the company (once) and asks for a score on leaving. */
@RunWith(RobolectricTestRunner::class)
class JobDetailTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    private fun signUps() = AppRun.rows("signups").filter { it["uid"].asString == "10002" && it["jobid"].asString == "J002" }

    @Test
    fun signsUpAfterThePolicyAndASecondSignUpIsRefused() = AppRun.keeping("signups") {
        val main = AppRun.login("13800000002").get()
        JobDetailActivity.start(main, "J002")
        val job = AppRun.next()!!.get()
        assertTrue(AppRun.texts(job).containsAll(listOf("岗位详情", "监控值机员", "实习单位", "示例安保服务有限公司", "报名")))

        AppRun.click(job, "报名")
        assertTrue(AppRun.texts(job).contains("报名前请确认：同一时间最多报名3个岗位，企业录用后需在应用内确认，确认后即进入实习。"))
        AppRun.click(job, "确认")
        assertEquals(1, signUps().size)
        assertTrue(AppRun.texts(job).contains("报名成功，企业已录用，请在实习备案中确认"))
        AppRun.click(job, "返回")
        assertTrue(job.isFinishing)

        // the server no longer offers the sign-up for this job
        JobDetailActivity.start(main, "J002")
        val again = AppRun.next()!!.get()
        assertTrue(AppRun.texts(again).contains("监控值机员"))
        assertFalse(again.findViewById<View>(R.id.btnApply).isShown)
        assertEquals(1, signUps().size)
    }

    @Test
    fun recommendsTheCompanyOnceAndAsksForAScoreOnLeaving() = AppRun.keeping("recommendations", "appraisals") {
        val main = AppRun.login("13800000002").get()
        JobDetailActivity.start(main, "J002")
        val job = AppRun.next()!!.get()
        AppRun.click(job, "推荐")
        AppRun.click(job, "确定")
        assertTrue(AppRun.rows("recommendations").any { it["uid"].asString == "10002" && it["companyCode"].asString == "C001" })
        assertFalse(job.findViewById<View>(R.id.btnSuggest).isShown)

        // opened from a link that asks for a score: leaving shows the rating sheet
        val link = Intent(main, JobDetailActivity::class.java).putExtra("jobId", "J002").setData(Uri.parse("exam://job?show=true"))
        val rated = AppRun.start(link).get()
        rated.onBackPressed()
        AppRun.settle()
        val stars = AppRun.find<ViewGroup>(rated, "rating")
        stars.getChildAt(3).performClick()
        assertTrue(AppRun.texts(rated).contains("好"))
        AppRun.click(rated, "提交")
        assertEquals(4, AppRun.rows("appraisals").single { it["uid"].asString == "10002" }["score"].asInt)
        assertTrue(AppRun.texts(rated).contains("感谢您的评价"))
        AppRun.click(rated, "确定")
        assertTrue(rated.isFinishing)
    }
}
