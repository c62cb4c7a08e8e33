package com.garbefen.exam.record.complaint

import android.view.View
import android.widget.EditText
import com.garbefen.exam.AppRun
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.record.complaint.detail.ComplaintDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Complaints about the internship's company (13800000002's B002), their history and detail. */
@RunWith(RobolectricTestRunner::class)
class ComplaintTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    private fun newComplaints() = AppRun.rows("complaints").filter { it["uid"].asString == "10002" && it["tsId"].asString != "T001" }

    @Test
    fun filesAComplaintByTypeOnlyWithATypeAndTheOtherText() = AppRun.keeping("complaints") {
        val main = AppRun.login("13800000002").get()
        ContainerActivity.start(main, 4, "实习详情") { putString("bmId", "B002") }
        val detail = AppRun.next()!!.get()
        AppRun.click(detail, "投诉")
        val complaint = AppRun.next()!!.get()
        assertTrue(complaint is Complaint2Activity)
        assertTrue(AppRun.texts(complaint).containsAll(listOf("实习投诉", "拖欠工资", "超时加班", "其他")))
        assertTrue(AppRun.texts(complaint).contains("请选择投诉类型，我们会尽快核实处理"))

        AppRun.click(complaint, "提交")
        assertEquals("请先选择类别", ShadowToast.getTextOfLatestToast())
        AppRun.clickItem(complaint, "拖欠工资")
        AppRun.clickItem(complaint, "其他")
        AppRun.click(complaint, "提交")
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast())
        assertTrue(newComplaints().isEmpty())

        AppRun.find<EditText>(complaint, "editText").setText("宿舍漏水")
        AppRun.click(complaint, "提交")
        assertTrue(AppRun.texts(complaint).contains("您确认投诉示例物业管理有限公司吗？投诉提交后不可撤销，请谨慎对待"))
        AppRun.click(complaint, "确定")
        val filed = newComplaints().single()
        assertEquals("拖欠工资,宿舍漏水", filed["tsType"].asString)
        assertEquals("B002", filed["bmid"].asString)
        assertTrue(AppRun.texts(complaint).contains("提交成功！"))
    }

    @Test
    fun filesAComplaintWithTextOnlyWhenTheTextIsGiven() = AppRun.keeping("complaints") {
        val main = AppRun.login("13800000002").get()
        ContainerActivity.start(main, 4, "实习详情") { putString("bmId", "B002") }
        val detail = AppRun.next()!!.get()
        AppRun.find<View>(detail, "complaintFab").performClick()
        val complaint = AppRun.next()!!.get()
        assertTrue(complaint is ComplaintActivity)

        AppRun.find<EditText>(complaint, "contentEdit").setText("   ")
        AppRun.click(complaint, "提交")
        assertEquals("投诉内容不能为空", ShadowToast.getTextOfLatestToast())

        AppRun.clickItem(complaint, "超时加班")
        AppRun.find<EditText>(complaint, "contentEdit").setText("每天加班到晚上十点")
        AppRun.click(complaint, "提交")
        AppRun.click(complaint, "确定")
        val filed = newComplaints().single()
        assertEquals("超时加班", filed["tsType"].asString)
        assertEquals("每天加班到晚上十点", filed["comments"].asString)
        assertTrue(AppRun.texts(complaint).contains("提交成功！"))
    }

    @Test
    fun historyListsMyComplaintsAndOpensOne() {
        val main = AppRun.login("13800000002").get()
        AppRun.clickItem(main, "我的投诉")
        val history = AppRun.next()!!.get()
        assertTrue(AppRun.texts(history).containsAll(listOf("我的投诉", "示例物业管理有限公司", "物业安防员", "已处理")))
        AppRun.clickItem(history, "示例物业管理有限公司")
        val detail = AppRun.next()!!.get()
        assertTrue(detail is ComplaintDetailActivity)
        assertTrue(AppRun.texts(detail).containsAll(listOf("投诉详情", "超时加班", "已与企业沟通，已整改")))
    }
}
