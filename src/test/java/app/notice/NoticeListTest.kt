package app.notice

import androidx.recyclerview.widget.RecyclerView
import com.garbefen.exam.AppRun
import com.garbefen.exam.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notices list (paged from the server) and the messages list, whose rows open WebActivity. */
@RunWith(RobolectricTestRunner::class)
class NoticeListTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun listsNoticesPageByPageAndOpensAMessage() {
        val main = AppRun.login().get()
        val sent = AppRun.server.requests().size
        AppRun.clickItem(main, "通知公告")
        val notices = AppRun.next()!!.get()
        assertTrue(AppRun.texts(notices).containsAll(listOf("通知公告", "关于开展实习安全检查的通知", "寒假放假安排", "实习报名须知")))
        // the server has one page: it is the end, and scrolling asks for no other
        AppRun.find<RecyclerView>(notices, "recyclerView").scrollBy(0, 5000)
        AppRun.settle()
        val pages = AppRun.server.requests().drop(sent).filter { it.startsWith("notice ") && it.contains("\"dtype\":1") }
        assertEquals(listOf(1), pages.map { Regex("\"currentPage\":(\\d+)").find(it)!!.groupValues[1].toInt() })
        assertTrue(AppRun.texts(notices).contains(notices.getString(com.chad.library.R.string.brvah_load_end)))

        AppRun.clickItem(main, "消息中心")
        val messages = AppRun.next()!!.get()
        assertTrue(AppRun.texts(messages).containsAll(listOf("消息中心", "新岗位上线", "打卡提醒")))
        AppRun.clickItem(messages, "新岗位上线")
        val web = AppRun.next()!!.get()
        assertTrue(web is WebActivity && web.intent.getStringExtra("url")!!.endsWith("/web/msg-m1"))
    }
}
