/*
 * Checks a paged list screen using the programme introductions. Opening the screen asks for page 1
 * only and shows both rows with the load-end text. An automatic refresh asks for page 1 again and
 * shows the same rows. pagesAsked reads currentPage from each instruction request sent after a
 * given request count.
 */
package base

import com.garbefen.exam.AppRun
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A BaseListFragment screen (the programme introductions) loads, ends its paging and refreshes on the server's data. */
@RunWith(RobolectricTestRunner::class)
class BaseListFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    /**
     * Requests made before index from are dropped; for example, a first load and a refresh after
     * that point give [1, 1].
     */
    private fun pagesAsked(from: Int) = AppRun.server.requests().drop(from).filter { it.startsWith("instruction ") }
        .map { Regex("\"currentPage\":(\\d+)").find(it)!!.groupValues[1].toInt() }

    @Test
    fun loadsTheFirstPageShowsTheEndAndRefreshes() {
        val main = AppRun.login().get()
        val sent = AppRun.server.requests().size
        AppRun.clickItem(main, "专业介绍")
        val list = AppRun.next()!!.get()
        assertEquals(listOf("安保管理专业", "安全技术专业"), AppRun.texts(list).filter { it.endsWith("专业") })
        assertTrue(AppRun.texts(list).contains(list.getString(com.chad.library.R.string.brvah_load_end)))
        assertEquals(listOf(1), pagesAsked(sent))

        AppRun.find<SmartRefreshLayout>(list, "refreshLayout").autoRefresh()
        // autoRefresh starts animated, so settle is given 3000 before the requests are read.
        AppRun.settle(3000)
        // [1, 1] means the refresh starts over at page 1 and does not ask for page 2.
        assertEquals(listOf(1, 1), pagesAsked(sent))
        assertEquals(listOf("安保管理专业", "安全技术专业"), AppRun.texts(list).filter { it.endsWith("专业") })
    }
}
