package app.state

import base.BaseFragment
import app.melnovio.OptionIntroduceFragment
import app.melnovio.MelnoVioDetailFragment
import signin.SignInFragment
import signin.SignInFragment2
import app.insurance.InsuranceKnowFragment
import app.insurance.InsuranceSelectFragment
import app.report.ReportTypeFragment
import app.report.ReportSubmitFragment
import app.report.ReportHistoryFragment
import app.report.ReportDetailFragment
import app.newregistration.NewRegistrationFragment
import app.newregistration.RefundFragment
import app.exam.random.RandomExamFragment
import exam.random.RandomListFragment
import app.out.OutFragment
import app.gk.GkDetailFragment
import leave.addleave.AddLeaveFragment
import leave.list.LeaveListFragment
import qualification.query.QualificationQueryFragment
import app.validate.ConfirmPhotoFragment
import app.validate.PhotoConfirmFragment
import app.evaluate.SelfEvaluateFragment
import android.app.Activity
import app.elderix.RecordDetailFragment
import app.job.JobListFragment
import app.job.JobSearchFragment
import app.message.MsgFragment
import app.notice.NoticeFragment
import app.record.evaluation.EvaluationListFragment
import com.garbefen.exam.photo.PhotoUploadActivity
import com.garbefen.exam.record.complaint.ComplaintListFragment
import com.garbefen.exam.record.complaint.history.ComplaintHistoryActivity
import com.garbefen.exam.validate.ValidateActivity
import company.list.CompanyListFragment
import ui.company.CompanyFragment
import videolist.VideoListActivity

/**
 * fragment 名到类的静态映射。
 */
object FragmentRegistry {

    /** 静态 fragment 名到对应 Java class 的只读映射。 */
    val fragmentClasses: Map<String, Class<out BaseFragment>> = mapOf(
        "OptionIntroduceFragment" to OptionIntroduceFragment::class.java,
        "OptionIntroduceDetailFragment" to MelnoVioDetailFragment::class.java,
        "SignInFragment" to SignInFragment::class.java,
        "SignInListFragment" to SignInFragment2::class.java,
        "InsuranceKnowFragment" to InsuranceKnowFragment::class.java,
        "InsuranceBuyFragment" to InsuranceSelectFragment::class.java,
        "ReportFragment" to ReportTypeFragment::class.java,
        "ReportSubmitFragment" to ReportSubmitFragment::class.java,
        "ReportHistoryFragment" to ReportHistoryFragment::class.java,
        "ReportDetailFragment" to ReportDetailFragment::class.java,
        "NewRegistrationFragment" to NewRegistrationFragment::class.java,
        "RefundFragment" to RefundFragment::class.java,
        "RandomExamFragment" to RandomExamFragment::class.java,
        "RandomListFragment" to RandomListFragment::class.java,
        "OutFragment" to OutFragment::class.java,
        "GkDetailFragment" to GkDetailFragment::class.java,
        "AddLeaveFragment" to AddLeaveFragment::class.java,
        "LeaveListFragment" to LeaveListFragment::class.java,
        "QualificationQueryFragment" to QualificationQueryFragment::class.java,
        "ConfirmPhotoFragment" to ConfirmPhotoFragment::class.java,
        "NewConfirmPhotoFragment" to PhotoConfirmFragment::class.java,
        "SelfEvaluateFragment" to SelfEvaluateFragment::class.java,
        "JobListFragment" to JobListFragment::class.java,
        "CompanyFragment" to CompanyFragment::class.java,
        "NoticeFragment" to NoticeFragment::class.java,
        "MsgFragment" to MsgFragment::class.java,
        "RecordDetailFragment" to RecordDetailFragment::class.java,
        "ComplaintListFragment" to ComplaintListFragment::class.java,
        "CompanyListFragment" to CompanyListFragment::class.java,
        "EvaluationListFragment" to EvaluationListFragment::class.java,
        "JobSearchFragment" to JobSearchFragment::class.java
    )

    /** Home-tile codes that open an activity of their own instead of a ContainerActivity page. */
    val activityClasses: Map<String, Class<out Activity>> = mapOf(
        "VideoList" to VideoListActivity::class.java,
        "ComplaintHistoryActivity" to ComplaintHistoryActivity::class.java,
        "PhotoUploadActivity" to PhotoUploadActivity::class.java,
        "ValidateActivity" to ValidateActivity::class.java
    )

    /** ContainerActivity's page indexes: 0 sign-up records, 4 internship detail, 5 company detail, 14 complaint list. */
    val indexPages: Map<Int, String> = mapOf(
        0 to "JobListFragment",
        4 to "RecordDetailFragment",
        5 to "CompanyFragment",
        14 to "ComplaintListFragment"
    )

    /** The class for a page name, or for a page index through indexPages. */
    fun pageClass(page: Any): Class<out BaseFragment> =
        fragmentClasses.getValue(if (page is Int) indexPages.getValue(page) else page.toString())
}
