/*
 * Lets the user pick an item from a two-level options picker, then opens MainActivity. The picker
 * reads items and groupedItems from ItemSelectViewModel and sends the chosen indices back through
 * selectItem. Because activityViewModels supplies the view model, fragments of the same activity
 * share it and its selection. The message and errorMessage streams are only logged.
 */
package com.garbefen.exam.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.garbefen.data.bean.Item
import com.garbefen.exam.MainActivity
import binding.FragmentInfo2Binding as Info2Binding
import ext.startActivityFromFragment
import app.date.Logger2
import app.login.ItemSelectViewModel

/**
 * 选择页面
 * 职责: 显示选择器、并导航到主应用。
 */
class Info2Fragment : BaseFragment() {

    private lateinit var binding: Info2Binding

    val viewModel : ItemSelectViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = Info2Binding.inflate(layoutInflater).apply {
            // 绑定 ViewModel
            lifecycleOwner = viewLifecycleOwner
            // The qualified name is needed because inside apply, viewModel means the binding's own
            // property.
            viewModel = this@Info2Fragment.viewModel

            selectButton.setOnClickListener {
                showPicker(it)
            }
            confirmButton.setOnClickListener {
                startActivityFromFragment(this@Info2Fragment, MainActivity::class.java)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 监听 ViewModel 的错误信息
        viewModel.message.observeEvent(viewLifecycleOwner, false) {
            Logger2.log(it)
        }

        // 监听注册结果
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Logger2.log(it)
        }

    }


    private fun showPicker(v : View) {
        // Only the first two option indices are used; picking the third top-level item's second
        // entry calls selectItem(2, 1).
        val pic = OptionsPickerBuilder(requireContext()) { options1, options2, _, _ ->
            viewModel.selectItem(options1, options2)
        }.build<Item>()

        // When the item list is null or empty, the tap does nothing.
        if (!viewModel.items.isNullOrEmpty()){
            pic.setPicker(viewModel.items, viewModel.groupedItems)
            pic.show()
        }

    }

}
