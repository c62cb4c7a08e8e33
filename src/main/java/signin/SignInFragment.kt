/*
 * Builds the sign-in screen from a view binding and mirrors the view model's LiveData into its
 * views. Tapping the sign-in button shows loading and asks the view model for a check result. The
 * checkResult observer tests the returned applications against the package maps loaded in
 * onCreateView. It then either offers a confirm dialog that leads through showSignInResult to
 * signIn(), or shows the result's prompt.
 */
package signin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.necer.enumeration.CheckModel
import com.lxj.xpopup.XPopup
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.dialog.ResultDialog
import binding.FragmentSignInBinding as SignInBinding
import helper.DateHelper
import com.garbefen.exam.R

class SignInFragment : BaseFragment() {

    /**
     * Set in onCreateView and read by isPackageListed, so any check that runs before the view is
     * created throws for an uninitialized lateinit.
     */
    lateinit var map: Collection<Map<String, Any>>

    val viewModel: SignInViewModel by viewModels()

    /**
     * Inflated on first access and kept for the whole fragment instance, so every onCreateView
     * returns this same view tree.
     */
    val binding: SignInBinding by lazy {
        SignInBinding.inflate(layoutInflater)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        with(binding) {
            // context!! throws if the fragment is not attached when the view is built.
            map = DateHelper.getPackageMaps(context!!, 999)
            calendarView.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
            calendarView.setOnCalendarChangedListener { _, year, month, _, _ ->
                tvYearMonth.text = "$year" + "年" + month + "月"
            }
            tvStatistics.setOnClickListener {
                ContainerActivity.start(
                    requireContext(),
                    "SignInListFragment",
                    "考勤统计"
                )
            }
            // The loading started here is dismissed only in the checkResult observer, so it stays
            // up until a result arrives.
            signInButton.setOnClickListener {
                showLoading()
                viewModel.checkApplication()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The local copy lets every observer below register with the view lifecycle current at
        // this call.
        val viewLifecycleOwner = viewLifecycleOwner
        viewModel.run {
            signInMessage.observe(viewLifecycleOwner) {
                binding.tvSignInMessage.text = it
            }
            timeText.observe(viewLifecycleOwner) {
                binding.tvTime.text = it
            }
            signInInfo.observe(viewLifecycleOwner) {
                binding.tvSignInInfo.text = it
            }

            dateText.observe(viewLifecycleOwner) {
                binding.calendarView.setInitializeDate(it)
            }
            getAddressLive().observe(viewLifecycleOwner) {
                binding.tvTip.text = it
            }
            isSignedIn.observe(viewLifecycleOwner) {
                // The two branches set each of the four views to opposite states, so exactly one
                // button and one panel of each pair is visible.
                if (it) {
                    binding.signInButton.visibility = View.INVISIBLE
                    binding.signedInButton.visibility = View.VISIBLE
                    binding.notSignedInView.visibility = View.INVISIBLE
                    binding.signedInView.visibility = View.VISIBLE
                } else {
                    binding.signInButton.visibility = View.VISIBLE
                    binding.signedInButton.visibility = View.INVISIBLE
                    binding.notSignedInView.visibility = View.VISIBLE
                    binding.signedInView.visibility = View.INVISIBLE
                }
            }

            observeLoading(this)
            observeViewModel(this)
            // The event's second value becomes the dialog text, and the dialog's button closes the
            // whole activity.
            toast.observeEvent(viewLifecycleOwner, false) {
                XPopup.Builder(requireActivity())
                    .asCustom(ResultDialog(requireActivity(), R.drawable.ic_red_tip_warn, it.second, "返回") {
                        requireActivity().finish()
                    })
                    .show()
            }
            // A result the view model already holds here was handled by an earlier view of this screen.
            val handledResult = checkResult.value
            checkResult.observe(viewLifecycleOwner) {
                // This is an identity check, so it skips only the exact object replayed on
                // re-observe; a new result passes even if its contents are equal.
                if (handledResult != null && it === handledResult) return@observe
                // Sign-in is blocked when any listed application matches an entry of the package maps
                var isPunchAble = true
                // A null result, a non-true Effective or a null list leaves isPunchAble true and
                // goes straight to the confirm dialog.
                if (it?.Effective == true) {
                    it.applicationlist?.let {
                        it.forEach {
                            // A single match is enough; later items cannot set it back to true.
                            if (isPackageListed(it.PackageName)) {
                                isPunchAble = false
                            }
                        }
                    }
                }
                dismissLoading()
                if (isPunchAble) {
                    XPopup.Builder(requireContext())
                        .asConfirm(
                            "确认打卡", "您确认现在打卡吗？"
                        ) {
                            showSignInResult()
                        }
                        .show()
                } else {
                    XPopup.Builder(requireContext())
                        .asConfirm("提示", it?.prompt, null)
                        .show()
                }
            }
        }
    }

    private fun isPackageListed(packageName: String?): Boolean {
        for (item in map) {
            // A missing key reads as null, so a null packageName matches any map without that
            // entry.
            if (item["packageName"] == packageName) {
                return true
            }
        }
        return false
    }

    private fun showSignInResult() {
        // A non-null validate() message stops sign-in and shows it in a dialog whose button
        // finishes the activity; only a null message calls signIn().
        val signinmessage = viewModel.validate() ?: return viewModel.signIn()
        XPopup.Builder(requireActivity())
            .asCustom(ResultDialog(requireActivity(), R.drawable.ic_red_tip_warn, signinmessage, "返回") {
                requireActivity().finish()
            })
            .show()
    }

}
