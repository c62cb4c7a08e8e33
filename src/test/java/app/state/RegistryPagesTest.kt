package app.state

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.garbefen.exam.AppRun
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The pages FragmentRegistry names without first-commit code: SelfEvaluate, GkDetail, Out. */
@RunWith(RobolectricTestRunner::class)
class RegistryPagesTest {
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
    fun selfEvaluationIsSentOnceThenShownReadOnly() = AppRun.keeping("selfEvaluations") {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "实习自评")
        val page = AppRun.next()!!.get()
        assertEquals("请填写本次实习的自我评价，提交后不可修改", AppRun.find<TextView>(page, "tipsText").text.toString())
        AppRun.find<View>(page, "submitButton").performClick()
        assertEquals("请填写自评内容", ShadowToast.getTextOfLatestToast())
        AppRun.find<EditText>(page, "contentEdit").setText("实习期间认真履职，巡逻规范。")
        AppRun.find<View>(page, "submitButton").performClick()
        AppRun.settle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals("您已提交自评", AppRun.find<TextView>(page, "tipsText").text.toString())
        assertFalse(AppRun.find<EditText>(page, "contentEdit").isEnabled)
        assertTrue(AppRun.server.table("selfEvaluations").contains("实习期间认真履职"))
    }

    @Test
    fun aConsultationIsAskedAnsweredThenRatedAndEnded() = AppRun.keeping("consultings", "consultingMessages") {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "招生咨询")
        val list = AppRun.next()!!.get()
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("暂无记录！"))
        AppRun.click(list, "我要咨询")
        typeInPopup(list, "报到时间")
        typeInPopup(list, "请问几号报到？")
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).containsAll(listOf("报到时间", "咨询中")))
        AppRun.clickItem(list, "报到时间")
        val detail = AppRun.next()!!.get()
        assertTrue(AppRun.find<TextView>(detail, "contentText").text.let { it.startsWith("我（") && it.endsWith("）：请问几号报到？") })
        AppRun.find<EditText>(detail, "messageEdit").setText("需要带什么材料？")
        AppRun.click(detail, "发送")
        assertTrue(AppRun.find<TextView>(detail, "contentText").text.endsWith("）：需要带什么材料？"))
        AppRun.find<View>(detail, "evaluateButton").performClick()
        AppRun.settle()
        AppRun.find<ScaleRatingBar>(detail, "rating").rating = 4f
        AppRun.find<View>(detail, "btnSubmit").performClick()
        AppRun.settle()
        assertEquals("咨询已结束", ShadowToast.getTextOfLatestToast())
        assertTrue(AppRun.server.requests().last { it.startsWith("endconsulting ") }.contains("\"score\":4.0"))
        assertFalse(detail.findViewById<View>(com.garbefen.exam.R.id.evaluateButton).isShown)
        assertFalse(detail.findViewById<View>(com.garbefen.exam.R.id.sendBar).isShown)
    }

    private fun typeInPopup(page: Activity, text: String) {
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText(text)
        AppRun.click(page, "确定")
    }

    @Test
    fun leavingSchoolIsRegisteredOnceADay() = AppRun.keeping("departures") {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "离校登记")
        val page = AppRun.next()!!.get()
        assertTrue(AppRun.composeTexts(page).contains("暂无登记记录"))
        AppRun.composeClick(page, "提交")
        assertEquals("请输入去向", ShadowToast.getTextOfLatestToast())
        AppRun.composeClick(page, "请输入去向 >")
        typeInPopup(page, "回家")
        AppRun.composeClick(page, "请输入离校事由 >")
        typeInPopup(page, "周末回家")
        AppRun.composeClick(page, "提交")
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast())
        assertTrue(AppRun.composeTexts(page).toString(), AppRun.composeTexts(page).contains("回家 周末回家"))
        AppRun.composeClick(page, "提交")
        assertEquals("今日已登记", ShadowToast.getTextOfLatestToast())
    }
}
