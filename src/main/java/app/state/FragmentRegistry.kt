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
        "SelfEvaluateFragment" to SelfEvaluateFragment::class.java
    )
}
