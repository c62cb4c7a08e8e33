package com.garbefen.exam.record.confirm

import android.content.Intent
import android.view.View
import com.garbefen.exam.AppRun
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The student confirms the sign-up the company accepted (13800000002's B002). */
@RunWith(RobolectricTestRunner::class)
class RecordConfirmTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun confirmsTheAcceptedSignUpOnce() = AppRun.keeping("signups") {
        val main = AppRun.login("13800000002").get()
        ContainerActivity.start(main, 4, "实习详情") { putString("bmId", "B002") }
        val detail = AppRun.next()!!.get()
        AppRun.click(detail, "确认实习")
        val confirm = AppRun.next()!!.get()
        assertTrue(confirm is RecordConfirmActivity)
        assertTrue(AppRun.texts(confirm).containsAll(listOf("岗位报名", "物业安防员", "示例物业管理有限公司", "刘主管", "确认报名")))

        AppRun.click(confirm, "确认报名")
        assertEquals(3, AppRun.rows("signups").single { it["bmid"].asString == "B002" }["status"].asInt)
        assertTrue(confirm.isFinishing)
        // the detail reloads: the internship has begun and can no longer be confirmed
        val texts = AppRun.texts(detail)
        assertTrue(texts.contains("实习中") && "确认实习" !in texts)

        // opened again, the confirm button no longer takes a tap
        main.startActivity(Intent(main, RecordConfirmActivity::class.java).putExtra("jobId", "J003").putExtra("bmId", "B002"))
        val again = AppRun.next()!!.get()
        assertFalse(again.findViewById<View>(R.id.submitButton).isClickable)
    }
}
