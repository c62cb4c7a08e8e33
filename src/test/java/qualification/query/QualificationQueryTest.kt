package qualification.query

import com.garbefen.exam.AppRun
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The qualification query (a Compose page over QualificationQueryViewModel). */
@RunWith(RobolectricTestRunner::class)
class QualificationQueryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Before
    fun compose() = AppRun.composeReset()

    @Test
    fun theRosterRowsAndTheVerdictAreShown() {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "资格查询")
        val texts = AppRun.composeTexts(AppRun.next()!!.get())
        assertTrue(texts.toString(), texts.containsAll(listOf("姓名", "张三", "身份证号", "110101200001011232", "专业", "安保管理", "资格审核通过")))
        assertTrue(texts.toString(), texts.any { it.startsWith("以上信息由学校提供") } && texts.none { it.startsWith("原因：") })
    }
}
