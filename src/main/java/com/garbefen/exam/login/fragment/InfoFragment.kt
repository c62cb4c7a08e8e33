/*
 * Collects ID card details for the openID taken from the fragment arguments and reacts to what
 * RegisterViewModel reports. The submit button calls bindIdCard. successEvent opens MainActivity,
 * nextStepEvent moves to the next info page with openID and the entered ID card, toast shows a
 * ResultDialog, and statusMessage is logged. The view model needs openID when it is created, so a
 * factory builds it.
 */
package com.garbefen.exam.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.garbefen.exam.MainActivity
import com.garbefen.exam.R
import com.garbefen.exam.dialog.ResultDialog
import binding.FragmentInfoBinding as InfoBinding
import com.lxj.xpopup.XPopup
import app.ext.getArgument
import ext.startActivityFromFragment
import app.date.Logger2
import app.login.RegisterViewModel

class InfoFragment : BaseFragment() {



    /**
     * Read lazily on first access, falling back to an empty string when the argument is missing.
     */
    private val openID by lazy { this.getArgument("openID", "") }

    // 获取 ViewModel
    // (我们需要一次性传入 openId，所以使用 Factory)
    val viewModel: RegisterViewModel by viewModels {
        RegisterViewModel.RegisterViewModelFactory(openID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = InfoBinding.inflate(layoutInflater).apply {
            // 绑定 ViewModel
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@InfoFragment.viewModel
            // Qualified because inside apply, viewModel refers to the binding property, not the
            // fragment's.
            submitButton.setOnClickListener {
                this@InfoFragment.viewModel.bindIdCard()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.statusMessage.observe(viewLifecycleOwner){
            Logger2.log(it)
        }
        viewModel.observeLoading(message = "\u6b63\u5728\u8bf7\u6c42\u4e2d...")
        // message (the ID card errors) toasts as on the register page; after observeLoading, whose text stays.
        bindViewModel(viewModel)

        // 【核心功能】监听“成功” -> 跳转到主页
        viewModel.successEvent.observe(viewLifecycleOwner) {
            startActivityFromFragment(this, MainActivity::class.java)
        }

        // 【核心功能】监听“下一步” -> 跳转到下一页
        viewModel.nextStepEvent.observeEvent(viewLifecycleOwner, false) {
            getNavController().navigate(R.id.action_infoFragment_to_infoFragment2, Bundle().apply {
                putString("openID",openID)
                // The !! throws if idCardLive is empty when the event fires, so the ID card must
                // be set before nextStepEvent is raised.
                putString("idCard",viewModel.idCardLive.value!!)
            })
        }

        viewModel.toast.observeEvent(viewLifecycleOwner, false){
            // The dialog text is the second element of the emitted pair.
            XPopup.Builder(requireActivity()).asCustom(ResultDialog(requireActivity(),R.drawable.ic_done,it.second,"\u8fd4\u56de"){
                onDialogConfirm()
            }).show()
        }

    }

    private fun onDialogConfirm() {

    }
}
