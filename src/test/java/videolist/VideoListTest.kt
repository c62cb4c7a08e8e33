package videolist

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.garbefen.exam.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video list of the home tile's type, and playing a video. */
@RunWith(RobolectricTestRunner::class)
class VideoListTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun listsTheVideosOfTheTilesTypeAndPlaysOne() {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "安全教育视频")
        val list = AppRun.next()!!.get()
        assertTrue(AppRun.texts(list).containsAll(listOf("安全教育视频", "消防安全基础", "巡逻执勤规范")))
        assertFalse(AppRun.texts(list).contains("急救常识"))

        AppRun.clickItem(list, "消防安全基础")
        val detail = AppRun.next()!!.get()
        assertTrue(AppRun.texts(detail).containsAll(listOf("安全教育系列", "了解常见火灾隐患与灭火器使用方法")))
        val player = AppRun.find<JzvdStd>(detail, "player")
        assertTrue(player.jzDataSource.currentUrl.toString().endsWith("/media/v1.mp4"))
        player.startButton.performClick()
        // off Wi-Fi the player asks first
        AppRun.click(detail, detail.getString(cn.jzvd.R.string.tips_not_wifi_confirm))
        assertEquals(Jzvd.STATE_PREPARING, player.state)
    }
}
