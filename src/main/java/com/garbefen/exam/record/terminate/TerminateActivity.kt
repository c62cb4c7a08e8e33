/*
 * Lets the user pick categories and submit a request for the "bmId" extra. loadData fetches a
 * category list (params), tips and an isEnable flag, stores the list in categories and hands it to
 * EvaluateAdapter. Submit refuses when nothing is selected, then asks for confirmation before
 * terminate runs. terminate sends the selected items' content joined by commas. On success it sets
 * progressLive to 1, posts resultLive and shows a result dialog that finishes the activity. Errors
 * are printed and shown through Logger2.
 */
package com.garbefen.exam.record.terminate

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.TypeBService
import com.garbefen.base.ui.BaseActivity
import com.garbefen.data.bean.EvaluateBean
import com.garbefen.exam.R
import com.garbefen.exam.dialog.ResultDialog
import binding.ActivityTerminateBinding
import dialog.popup.DialogBuilder
import errors.toErrorMessage
import app.evaluate.EvaluateAdapter
import app.ext.getExtra
import kotlinx.coroutines.launch
import app.session.LoginSession
import app.state.AppGlobals
import app.date.Logger2

class TerminateActivity : BaseActivity() {

    private lateinit var binding: ActivityTerminateBinding

    private val tsObject by lazy {
        getExtra("tsObject","")
    }

    private val bmId by lazy {
        getExtra("bmId","")
    }

    /**
     * Built lazily when onCreate attaches it to the RecyclerView; loadData later fills it with
     * setList.
     */
    private val adapter: EvaluateAdapter by lazy {
        EvaluateAdapter(true, R.layout.item_evaluate2)
    }

    /**
     * Starts empty and is replaced by the loaded list. The submit check and terminate read the
     * selected flags from this list, so they see a selection only if it is recorded on these same
     * EvaluateBean objects.
     */
    private var categories: List<EvaluateBean> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terminate)


        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.titleBar.tvTitle.text = "实习解约"

        binding.submit.setOnClickListener {
            // none is true for an empty list, so pressing submit before the load finishes also
            // shows this message and sends nothing.
            if (categories.none { e -> e.selected })
            {
                Logger2.show("请先选择类别")
                return@setOnClickListener
            }
            // The confirm callback calls terminate with its default jyContext.
            DialogBuilder(this).confirm("确认解约", "您确认提交解约申请吗？") {
                terminate()
            }.show()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter

        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            try {
                val dispatchResponse = TypeBService.getService().getEvaluateTypeOptions(mapOf(
                    "dtype" to 3,
                    "uid" to LoginSession.getUserId(),
                    "bmid" to bmId,
                ))
                dispatchResponse.checkSuccessful()

                categories = dispatchResponse.content.params
                adapter.setList(categories)

                binding.tips.text = dispatchResponse.content.tips

                // Only the button's visibility follows isEnable here; its enabled state is left
                // unchanged.
                binding.submit.visibility = if (dispatchResponse.content.isEnable) View.VISIBLE else View.GONE

            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.show(e.toErrorMessage())
            }
        }
    }

    private fun terminate(jyContext: String = "") {
        lifecycleScope.launch {
            try {
                // jyType joins the content of the selected items in list order. For example,
                // selected items "A" and "B" give "A,B".
                TypeBService.getService().submitBorrow(
                    mapOf(
                        "dtype" to 1,
                        "uid" to LoginSession.getUserId(),
                        "bmid" to bmId,
                        "jyContext" to jyContext,
                        "jyType" to categories.filter { it.selected }.joinToString(",") { it.content })
                ).checkSuccessful()
                Logger2.show("提交成功")
                // Both globals are updated before the dialog appears, so observers react even if
                // the user leaves without tapping the dialog button.
                AppGlobals.progressLive.value = 1
                AppGlobals.resultLive.value = Unit
                DialogBuilder(this@TerminateActivity).custom(
                    ResultDialog(
                        this@TerminateActivity,
                        R.mipmap.img_success_terminate,
                        "提交成功！",
                        "返回"
                    ) {
                        finish()
                    }
                ).show()
            }
            catch (e: Exception)
            {
                // On failure nothing is posted and the screen stays, so the user can confirm
                // again.
                e.printStackTrace()
                Logger2.show(e.toErrorMessage())
            }
        }
    }
}
