package app.elderix

import android.graphics.Color
import android.view.View
import com.garbefen.data.bean.RecordDetailBean
import com.garbefen.exam.AppRun
import com.garbefen.exam.ContainerActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up tab lists the internship filings; it and the sign-up records open the internship detail. */
@RunWith(RobolectricTestRunner::class)
class RecordSignTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun signUpTabOpensTheInternshipDetailWithItsOperations() {
        val main = AppRun.login().get()
        AppRun.find<View>(main, "sign").performClick()
        AppRun.settle()
        assertTrue(AppRun.texts(main).containsAll(listOf("安保巡逻员", "示例安保服务有限公司", "实习中", "查看报名记录")))

        AppRun.clickItem(main, "安保巡逻员")
        val detail = AppRun.next()!!.get()
        assertTrue(detail is ContainerActivity && detail.intent.getStringExtra("bmId") == "B001")
        val texts = AppRun.texts(detail)
        assertTrue(texts.containsAll(listOf("实习详情", "职位：安保巡逻员", "公司：示例安保服务有限公司", "实习教师：周老师", "实习中")))
        assertTrue(texts.containsAll(listOf("解约", "评价", "投诉", "实习自评")))
        assertTrue("确认实习" !in texts)
    }

    @Test
    fun signUpRecordsOpenFromTheTabAndListEverySignUp() = AppRun.keeping("signups") {
        val main = AppRun.login("13800000002").get()
        AppRun.find<View>(main, "sign").performClick()
        AppRun.settle()
        AppRun.click(main, "查看报名记录")
        val records = AppRun.next()!!.get()
        assertEquals(0, records.intent.getSerializableExtra("pageId"))
        assertTrue(AppRun.texts(records).containsAll(listOf("物业安防员", "示例物业管理有限公司", "企业已录用，待确认")))

        AppRun.clickItem(records, "物业安防员")
        val detail = AppRun.next()!!.get()
        assertEquals("B002", detail.intent.getStringExtra("bmId"))
        assertTrue(AppRun.texts(detail).containsAll(listOf("职位：物业安防员", "确认实习", "企业已录用，请确认后开始实习")))

        // confirmed there, the sign-up tab loads again and shows the internship begun
        assertTrue("实习中" !in AppRun.texts(main))
        AppRun.click(detail, "确认实习")
        AppRun.click(AppRun.next()!!.get(), "确认报名")
        assertTrue(AppRun.texts(main).contains("实习中"))
    }

    @Test
    fun aDetailWithoutColourOrOperationsTakesTheDefaults() {
        val detail = Gson().fromJson("{\"baoming\":{\"bmid\":\"B001\"}}", RecordDetailBean::class.java)
        assertEquals(Color.parseColor("#333333"), detail.baoming.getColor())
        assertFalse(detail.canOperation("解约"))
    }
}
