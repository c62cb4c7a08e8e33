package company.list

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.garbefen.exam.AppRun
import com.garbefen.exam.record.job.detail.JobDetailActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The company list (search, province filter) and a company's detail (ContainerActivity index 5). */
@RunWith(RobolectricTestRunner::class)
class CompanyListTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }

        val COMPANIES = listOf("示例安保服务有限公司", "示例物业管理有限公司", "示例消防科技有限公司")
    }

    /** Opens the filter panel (筛选), taps [tags] and closes it with the [button] id (确定 or 重置). */
    private fun filter(list: Activity, vararg tags: String, button: String = "buttonConfirm") {
        AppRun.click(list, "筛选")
        tags.forEach { AppRun.click(list, it) }
        AppRun.find<View>(list, button).performClick()
        AppRun.settle()
    }

    /** Adds an evaluation row to the stub server's data, as one made by 13800000002 (B002, C002). */
    private fun addEvaluation(score: Double) {
        val db = StubServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(AppRun.server)
        val root = db.javaClass.getDeclaredField("root").apply { isAccessible = true }.get(db) as JsonObject
        val row = """{"eid":"E900","uid":"10002","bmid":"B002","companyCode":"C002","score":$score,"content":"","time":"2024-01-01 12:00:00"}"""
        synchronized(db) { root.getAsJsonArray("evaluations").add(JsonParser.parseString(row)) }
    }

    @Test
    fun searchesAndFiltersTheCompaniesByProvince() {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "实习企业")
        val list = AppRun.next()!!.get()
        assertEquals(COMPANIES, AppRun.texts(list).filter { it in COMPANIES })

        val search = AppRun.find<EditText>(list, "editTextSearch")
        search.setText("物业")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.settle()
        assertEquals(listOf("示例物业管理有限公司"), AppRun.texts(list).filter { it in COMPANIES })

        search.setText("")
        AppRun.click(list, "省份")
        AppRun.choose("广东")
        assertEquals(listOf("示例消防科技有限公司"), AppRun.texts(list).filter { it in COMPANIES })
        assertTrue(AppRun.texts(list).containsAll(listOf("广东", "停用原因：资质过期")))

        // the row the disabled company showed keeps no status line under an active one
        AppRun.click(list, "广东")
        AppRun.choose("上海")
        assertEquals(listOf("示例物业管理有限公司"), AppRun.texts(list).filter { it in COMPANIES })
        assertTrue("停用原因：资质过期" !in AppRun.texts(list))
    }

    @Test
    fun companyDetailShowsItsJobsAndRecommendsItOnce() = AppRun.keeping("recommendations", "evaluations") {
        addEvaluation(4.0)
        val main = AppRun.login().get()
        AppRun.clickItem(main, "实习企业")
        val list = AppRun.next()!!.get()
        filter(list, "学校推荐")
        assertEquals(listOf("示例物业管理有限公司"), AppRun.texts(list).filter { it in COMPANIES })
        filter(list, "合作企业", button = "buttonReset")
        filter(list)
        assertEquals(listOf("示例物业管理有限公司"), AppRun.texts(list).filter { it in COMPANIES })
        AppRun.clickItem(list, "示例物业管理有限公司")
        val company = AppRun.next()!!.get()
        assertEquals("C002", company.intent.getStringExtra("code"))
        assertTrue(AppRun.texts(company).containsAll(listOf("公司详情", "示例物业管理有限公司", "推荐该企业", "企业评分",
            "评价人数：1", "投诉次数：1", "企业地址：上海市黄浦区示例路2号", "企业简介：物业与安防一体化服务")))
        assertEquals(4f, AppRun.find<ScaleRatingBar>(company, "ratingBar").rating, 0f)

        AppRun.click(company, "推荐该企业")
        AppRun.click(company, "确定")
        assertTrue(AppRun.rows("recommendations").any { it["uid"].asString == "10001" && it["companyCode"].asString == "C002" })
        assertTrue("推荐该企业" !in AppRun.texts(company))

        AppRun.clickItem(company, "物业安防员 • 安防部")
        val job = AppRun.next()!!.get()
        assertTrue(job is JobDetailActivity && job.intent.getStringExtra("jobId") == "J003")
    }
}
