package fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garbefen.data.bean.BannerBean
import com.garbefen.exam.AppRun
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import videolist.VideoListActivity

/** The home page (banners, the server's module tiles, videos, notices, tips, phone) and what a tile opens. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun showsTheServersHomeAndOpensWhatEachTileNames() {
        val main = AppRun.login().get()
        assertTrue(AppRun.texts(main).containsAll(listOf(
            "请及时完善个人信息，按时完成每日打卡。", "新岗位上线", "我的实习", "实习详情", "通知公告", "安全教育视频",
            "消防安全基础", "您还未采集人脸照片，请先完成人脸照片采集。", "您有一项学籍核验任务待完成，请尽快处理。"
        )))
        val banner = AppRun.find<Banner<*, *>>(main, "banner")
        assertEquals(2, banner.realCount)
        val opened = shadowOf(main)

        // a tap on the banner opens its page's tourl
        val page = (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView
        page.performClick()
        assertEquals((page.getTag(com.youth.banner.R.id.banner_data_key) as BannerBean).tourl, opened.nextStartedActivity.getStringExtra("url"))

        AppRun.clickItem(main, "实习详情")
        opened.nextStartedActivity.let { assertEquals(4, it.getIntExtra("pageId", -1)); assertEquals("B001", it.getStringExtra("bmId")) }
        AppRun.clickItem(main, "通知公告")
        opened.nextStartedActivity.let { assertEquals("NoticeFragment", it.getStringExtra("pageId")); assertEquals("通知公告", it.getStringExtra("title")) }
        AppRun.clickItem(main, "安全教育视频")
        opened.nextStartedActivity.let { assertEquals(VideoListActivity::class.java.name, it.component!!.className); assertEquals("1", it.getStringExtra("videotype")) }
        AppRun.clickItem(main, "入学指南")
        assertTrue(opened.nextStartedActivity.getStringExtra("url")!!.endsWith("/web/guide"))
        AppRun.find<View>(main, "rlPhone").performClick()
        opened.nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:400-000-0000", it.dataString) }

        // the spot-check tip leads to the spot check
        AppRun.click(main, "确定")
        assertEquals("RandomExamFragment", opened.nextStartedActivity.getStringExtra("pageId"))
    }
}
