/*
 * Drives the login screen through a LoginViewModel shared with the host activity: buttons start
 * login, open the register screen, open the agreement pages in WebActivity or open the phone
 * dialer. Between onCreate and onDestroy the fragment is registered on the default EventBus, so
 * any String posted there is passed to wxLogin. After the view exists it loads the agreement and
 * reacts to three view-model events. A login result moves to the sign screen or to MainActivity. A
 * message opens a dialog. An agreement of type 1 opens a consent dialog that the user must answer.
 */
package com.garbefen.exam.login.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.garbefen.data.bean.AppAgreementBean
import com.garbefen.exam.MainActivity
import com.garbefen.exam.R
import com.garbefen.exam.login.AgreementDialog
import com.garbefen.exam.web.WebActivity
import binding.FragmentLogin2Binding as FragmentLoginBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ext.getVersionName
import app.ext.startActivityAndFinishFromFragment
import dialog.popup.DialogBuilder
import app.date.Logger2
import viewmodel.LoginViewModel

class LoginFragment : BaseFragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of the
     * same activity share this instance and its state.
     */
    private val viewModel by activityViewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than with the view means a posted code still reaches the
        // view model while the view is torn down.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginBinding.inflate(layoutInflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LoginFragment.viewModel
            registerView.setOnClickListener { navController.navigate(R.id.toRegAction) }
            loginButton.setOnClickListener { this@LoginFragment.viewModel.login() }
            urlButton.setOnClickListener {
                // An empty url means the agreement has not loaded yet, so it is fetched again and
                // the user gets a retry message instead of an empty page.
                if (this@LoginFragment.viewModel.agreement.url.isEmpty()) {
                    this@LoginFragment.viewModel.reloadAgreement()
                    Logger2.show("网络不好，请稍后重试！")
                } else {
                    WebActivity.launcher.open(requireActivity(), this@LoginFragment.viewModel.agreement.url)
                }
            }
            url2Button.setOnClickListener {
                if (this@LoginFragment.viewModel.agreement.url2.isEmpty()) {
                    this@LoginFragment.viewModel.reloadAgreement()
                    Logger2.show("网络不好，请稍后重试！")
                } else {
                    WebActivity.launcher.open(requireActivity(), this@LoginFragment.viewModel.agreement.url2)
                }

            }
            phoneView.setOnClickListener {
                dialPhone()
            }
            callButton.setOnClickListener {
                dialPhone()
            }
            // Gives null when the fragment is not attached to an activity.
            versionText.text = activity?.let { getVersionName(it) }
        }

        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel(viewModel)
        viewModel.loadAgreement()
        viewModel.loginEvent.observeEvent(viewLifecycleOwner, false) {
            // The first value picks the outcome and the second carries data. For example, (4,
            // "abc") opens the sign screen with openID "abc", (4, "") shows a failure message, and
            // codes other than 0, 1 and 4 do nothing.
            when (it.first) {
                0 -> navController.navigate(R.id.toSignAction)
                1 -> startActivityAndFinishFromFragment(MainActivity::class.java)
                4 -> {
                    if (!TextUtils.isEmpty(it.second)) {
                        navController.navigate(R.id.toSignAction, Bundle().apply {
                            putString("openID", it.second)
                        })
                    } else {
                        Logger2.show("微信授权失败")
                    }
                }
            }
        }
        viewModel.messageEvent.observeEvent(viewLifecycleOwner, false) {
            DialogBuilder(requireContext())
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .config("说明", it, "关闭", "知道了", null, null, false)
                .show()
        }
        viewModel.agreementEvent.observeEvent(viewLifecycleOwner, false) {
            showAgreementDialog(it)
        }
    }

    /**
     * EventBus matches subscribers by parameter type, so every String posted to the default bus
     * arrives here and is handed to wxLogin.
     */
    @Subscribe
    fun getWxAccessToken(code: String) {
        viewModel.wxLogin(code)
    }

    private fun showAgreementDialog(bean: AppAgreementBean) {
        // Only agreements of type 1 produce a dialog; any other type is dropped silently.
        if (bean.type == 1) {
            val dialog = AgreementDialog(
                requireActivity(),
                "隐私协议",
                bean.content,
                "拒绝",
                "同意"
            ).apply {
                // Refusing closes the whole activity, so the screen cannot be used without
                // consent.
                negativeCallback = {
                    requireActivity().finish()
                }
                positiveCallback = viewModel::onPositiveCallback
                agreementClicked = {
                    WebActivity.launcher.open(requireActivity(), bean.url)
                }
                policyClicked = {
                    WebActivity.launcher.open(requireActivity(), bean.url2)
                }
            }
            // Back and outside touches are disabled, so only the two buttons close the dialog.
            DialogBuilder(requireActivity())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setCustomView(dialog)
                .show()
        }
    }

    private fun dialPhone() {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; any exception, such as
            // no app handling the intent, is swallowed.
            val intent = Intent(Intent.ACTION_DIAL);
            val data = Uri.parse("tel:" + "0000000000");
            intent.data = data
            startActivity(intent)
        } catch (e: java.lang.Exception) {
        }
    }

}
