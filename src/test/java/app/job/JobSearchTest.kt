package app.job

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.garbefen.exam.AppRun
import com.garbefen.exam.record.job.detail.JobDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The job search (MasterViewModel's search box, JobListViewModel's paged list and province). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class JobSearchTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    private fun jobs(texts: List<String>) = texts.filter { it.contains(" • ") }

    /** Opens the filter panel (筛选), taps [tags] and closes it with the [button] id (确定 or 重置). */
    private fun filter(page: Activity, vararg tags: String, button: String = "buttonConfirm") {
        AppRun.click(page, "筛选")
        tags.forEach { AppRun.click(page, it) }
        AppRun.find<View>(page, button).performClick()
        AppRun.settle()
    }

    @Test
    fun searchesJobsByWordAndProvinceAndOpensOne() {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "岗位搜索")
        val page = AppRun.next()!!.get()
        val search = AppRun.find<EditText>(page, "editTextSearch")
        assertEquals("搜岗位", search.hint.toString())
        assertEquals(4, jobs(AppRun.texts(page)).size)

        search.setText("安")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.settle()
        assertEquals(listOf("安保巡逻员 • 安保部", "监控值机员 • 监控中心", "物业安防员 • 安防部"), jobs(AppRun.texts(page)))

        filter(page, "安保", "4000-6000")
        assertEquals(listOf("安保巡逻员 • 安保部"), jobs(AppRun.texts(page)))
        filter(page, "4000以下", button = "buttonReset")
        filter(page)
        assertEquals(listOf("安保巡逻员 • 安保部"), jobs(AppRun.texts(page)))
        filter(page, "4000以下")
        assertEquals(listOf("物业安防员 • 安防部"), jobs(AppRun.texts(page)))

        AppRun.click(page, "省份")
        AppRun.choose("上海")
        assertEquals(listOf("物业安防员 • 安防部"), jobs(AppRun.texts(page)))

        search.setText("无此岗位")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.settle()
        assertTrue(jobs(AppRun.texts(page)).isEmpty())
        assertTrue(AppRun.texts(page).contains("暂无记录！"))

        search.setText("")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.settle()
        AppRun.clickItem(page, "物业安防员 • 安防部")
        val job = AppRun.next()!!.get()
        assertTrue(job is JobDetailActivity && job.intent.getStringExtra("jobId") == "J003")
        assertTrue(AppRun.texts(job).contains("物业安防员"))
    }
}
