package app.insurance

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garbefen.exam.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The insurance notice (InsuranceKnowFragment) and the purchase (InsuranceSelectFragment). */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theNoticeLeadsToAPurchaseWhoseFieldsAreCheckedInTurn() = AppRun.keeping("policies") {
        val main = AppRun.login().get()
        AppRun.clickItem(main, "实习保险")
        val notice = AppRun.next()!!.get()
        assertTrue(AppRun.find<TextView>(notice, "contentText").text.contains("实习期间须购买实习责任保险"))
        AppRun.find<View>(notice, "nextButton").performClick()
        assertTrue(notice.isFinishing)
        val buy = AppRun.next()!!.get()
        assertEquals("C001", AppRun.find<TextView>(buy, "tvCompanyCode").text.toString())
        val submit = AppRun.find<View>(buy, "btSubmit")

        submit.performClick()
        assertEquals("请先选择保险公司", ShadowToast.getTextOfLatestToast())
        AppRun.find<View>(buy, "layoutInsurance").performClick()
        AppRun.settle()
        AppRun.choose("实习责任险B款")
        assertEquals("实习责任险B款", AppRun.find<TextView>(buy, "tvInsuranceName").text.toString())
        submit.performClick()
        assertEquals("请选择保险开始时间", ShadowToast.getTextOfLatestToast())
        val start = LocalDate.now().plusDays(1)
        AppRun.find<View>(buy, "layoutStartTime").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppRun.settle()
        assertEquals("$start", AppRun.find<TextView>(buy, "tvStartTime").text.toString())
        AppRun.find<EditText>(buy, "etEmail").setText("student.example.com")
        submit.performClick()
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast())

        AppRun.find<EditText>(buy, "etEmail").setText("student@example.com")
        submit.performClick()
        AppRun.settle()
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = browser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data.toString()
        assertTrue(page, page.contains("/web/policy-P"))
        val policies = AppRun.server.table("policies")
        assertTrue(policies, policies.contains("\"bxcode\":\"I02\"") && policies.contains("\"stime\":\"$start\"") && policies.contains("student@example.com"))
        AppRun.click(buy, "是")
        assertTrue(buy.isFinishing)
    }
}
