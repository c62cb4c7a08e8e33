/*
 * Shows either account registration or phone binding, chosen by whether the view model holds a
 * non-empty openId. The fragment arguments "openID" and "idCard" are read lazily and given to the
 * view-model factory on first access. The buttons open the agreement pages or play an instruction
 * video full screen, or they trigger register or bindPhone. Observers show status messages and
 * open MainActivity on success. An idCard event goes back one step in navigation.
 */
package com.garbefen.exam.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.garbefen.exam.MainActivity
import com.garbefen.exam.web.WebActivity
import binding.FragmentRegister2Binding as FragmentRegisterBinding
import app.ext.getArgument
import app.ext.startActivityAndFinishFromFragment
import app.date.Logger2
import util.UrlCodec
import app.login.RegisterViewModel

class RegisterFragment : BaseFragment() {

    /**
     * Defaults to an empty string when the argument is missing; LoginFragment only passes openID
     * for login result 4.
     */
    private val openId by lazy { getArgument("openID", "") }

    private val idCard by lazy { getArgument("idCard", "") }

    /**
     * Scoped to this fragment, unlike the activity-shared LoginViewModel, so each visit gets fresh
     * state from the arguments.
     */
    private val viewModel by viewModels<RegisterViewModel> {
        RegisterViewModel.RegisterViewModelFactory(openId, idCard)
    }

    /**
     * Reads the view model's openId, the value the factory received, not the local argument.
     */
    private val isPhoneBound: Boolean get() = viewModel.openId.isNotEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRegisterBinding.inflate(layoutInflater)
        // A static Jzvd setting, so it affects every Jzvd player in the process, not only this
        // screen.
        Jzvd.FULLSCREEN_ORIENTATION = 1
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegisterFragment.viewModel
            if (isPhoneBound) {
                titleText.text = "绑定手机号"
                bindButton.text = "绑定"
            }
            privacyView.setOnClickListener {
                if (this@RegisterFragment.viewModel.agreement.url.isEmpty()) {
                    this@RegisterFragment.viewModel.appAgreement()
                    Logger2.show("网络不好，请稍后重试！")
                } else {
                    WebActivity.launcher.open(requireActivity(), this@RegisterFragment.viewModel.agreement.url)
                }
            }
            agreementView.setOnClickListener {
                if (this@RegisterFragment.viewModel.agreement.url2.isEmpty()) {
                    this@RegisterFragment.viewModel.appAgreement()
                    Logger2.show("网络不好，请稍后重试！")
                } else {
                    WebActivity.launcher.open(requireActivity(), this@RegisterFragment.viewModel.agreement.url2)
                }
            }
            videoView.setOnClickListener {
                // An empty video url means the instruction has not loaded yet, so it is requested
                // again and the tap does nothing more.
                if (this@RegisterFragment.viewModel.agreementUrl.isEmpty()) {
                    this@RegisterFragment.viewModel.instruction()
                    Logger2.show("网络不好，请稍后重试！")
                    return@setOnClickListener
                }
                Jzvd.startFullscreenDirectly(
                    requireContext(),
                    JzvdStd::class.java,
                    UrlCodec.encode(this@RegisterFragment.viewModel.agreementUrl),
                    ""
                )
            }
            bindButton.setOnClickListener {
                // The same button registers in normal mode and binds the phone when an openId is
                // present.
                if (!isPhoneBound) {
                    this@RegisterFragment.viewModel.register()
                } else {
                    this@RegisterFragment.viewModel.bindPhone()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel(viewModel)
        viewModel.statusMessage.observe(viewLifecycleOwner) { Logger2.show(it) }
        viewModel.successEvent.observe(viewLifecycleOwner) {
            startActivityAndFinishFromFragment(MainActivity::class.java)
        }
        // Any idCard event leaves this screen for the previous destination in the navigation
        // stack.
        viewModel.idCardEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

}
