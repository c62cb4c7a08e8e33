/*
 * Loads complaint categories for an internship record and submits the chosen ones as a complaint.
 * onCreate binds the layout, wires the adapter's footer listener and the submit button, then calls
 * getData, which fills evaluates and hands the same list to the adapter. Submit checks the
 * selected flags on those beans, asks for confirmation, then complaint joins the selections and
 * posts them. On success a result dialog offers to close the screen and AppGlobals.resultLive is
 * signalled.
 */
package com.garbefen.exam.record.complaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garbefen.base.ui.BaseActivity
import com.garbefen.data.bean.EvaluateBean
import com.garbefen.data.bean.RecordBean
import com.garbefen.exam.R
import com.garbefen.exam.dialog.ResultDialog
import app.state.AppGlobals
import app.session.LoginSession
import api.TypeBService
import app.evaluate.EvaluateAdapter
import app.ext.getExtra
import dialog.popup.DialogBuilder
import binding.ActivityComplaint2Binding
import errors.errorMessage
import util.toast
import kotlinx.coroutines.launch

class Complaint2Activity : BaseActivity() {

    /**
     * Null when the extra is missing; every use falls back to an empty string, so the requests
     * then carry empty ids.
     */
    private val record by lazy { getExtra<RecordBean?>("tsObject", null) }

    private val adapter by lazy { EvaluateAdapter(true, R.layout.item_evaluate2) }
    private lateinit var binding: ActivityComplaint2Binding
    private lateinit var editText: EditText
    /**
     * Empty until getData succeeds, so a submit tap before then always hits the "select a
     * category" toast.
     */
    private var evaluates: MutableList<EvaluateBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint2)

        // Inflated once without attaching, so this same view and its editText survive being added
        // and removed by the listener below.
        val footerView = LayoutInflater.from(this).inflate(R.layout.footer_internship_complaints_layout, binding.recyclerView, false)
        editText = footerView.findViewById(R.id.editText)
        // "1" shows the input footer, anything else removes it
        adapter.setListener(object : EvaluateAdapter.Listener {
            override fun onResult(flag: String) {
                if (flag == "1") {
                    // Keeps repeated "1" callbacks from adding the footer a second time.
                    if (!adapter.hasFooterLayout()) {
                        adapter.addFooterView(footerView)
                    }
                } else {
                    adapter.removeAllFooterView()
                }
            }
        })

        binding.titleBar.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "实习投诉"
        }
        binding.btnSubmit.setOnClickListener {
            if (!evaluates.any { it.selected }) {
                "请先选择类别".toast()
                return@setOnClickListener
            }

            // "其他" requires the free text input
            if (evaluates.any { it.selected && it.content == "其他" }) {
                // The footer text is only required when the "其他" option is among the selections.
                if (editText.text.isEmpty()) {
                    "请输入投诉内容".toast()
                    return@setOnClickListener
                }
            }

            val msg = "您确认投诉${record?.companyName}吗？投诉提交后不可撤销，请谨慎对待"
            DialogBuilder(this)
                    .confirm("确认投诉", msg) { complaint() }
                    .show()
        }

        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter

        getData()
    }

    fun complaint() {
        val bmId = record?.bmid ?: ""
        val tsObject = record?.companyCode ?: ""
        // Each selected bean contributes its content, but "其他" is replaced by the typed text. For
        // example, "A" plus "其他" with input "xyz" gives "A,xyz".
        val tsType = evaluates.filter { it.selected }.joinToString(",") {
            if (it.content != "其他") {
                it.content
            } else {
                editText.text
            }
        }
        // dtype is the string "1" here, while getData sends the number 2.
        val params = mapOf(
                "dtype" to "1",
                "bmId" to bmId,
                "tsObject" to tsObject,
                "uid" to LoginSession.getUserId(),
                "tsType" to tsType
        )

        lifecycleScope.launch {
            try {
                val response = TypeBService.getService().submitComplaint(params)
                response.checkSuccessful()

                DialogBuilder(this@Complaint2Activity).setDialog(
                        ResultDialog(this@Complaint2Activity, R.drawable.ic_dialog_success, "提交成功！", "返回") {
                            finish()
                        }
                ).show()

                // Set only after checkSuccessful passes, so observers are notified just for
                // accepted submissions.
                AppGlobals.resultLive.value = Unit
            } catch (e: Exception) {
                e.printStackTrace()
                e.errorMessage().toast()
            }
        }
    }

    fun getData() {
        lifecycleScope.launch {
            try {
                val params = mapOf(
                        "dtype" to 2,
                        "uid" to LoginSession.getUserId(),
                        "bmid" to (record?.bmid ?: "")
                )
                val response = TypeBService.getService().getEvaluateTypeOptions(params)
                response.checkSuccessful()

                val content = response.content
                // The adapter receives this same list instance, so it shares its beans with the
                // submit checks.
                evaluates = content.params.toMutableList()
                adapter.setNewData(evaluates)
                binding.tvTips.text = content.tips
                // When the server reports isEnable false the button is hidden, so no complaint can
                // be sent.
                binding.btnSubmit.visibility = if (content.isEnable) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
                e.errorMessage().toast()
            }
        }
    }

}
