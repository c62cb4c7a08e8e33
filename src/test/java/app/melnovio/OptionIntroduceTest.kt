package app.melnovio

import cn.jzvd.Jzvd
import com.garbefen.exam.AppRun
import com.garbefen.exam.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The programme introductions (OptionIntroduceFragment) and one's detail (MelnoVioDetailFragment). */
@RunWith(RobolectricTestRunner::class)
class OptionIntroduceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aProgrammeRowOpensItsTextAndVideo() {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "专业介绍")
        val list = AppRun.next()!!.get()
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).containsAll(listOf("安保管理专业", "安全技术专业")))
        AppRun.clickItem(list, "安全技术专业")
        val detail = AppRun.next()!!.get()
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(listOf("安全技术专业", "培养掌握安全技术与设备运维的专业人才。")))
        val player = detail.findViewById<Jzvd>(R.id.player)
        assertTrue(player.jzDataSource.currentUrl.toString().endsWith("/media/i2.mp4"))
    }
}
