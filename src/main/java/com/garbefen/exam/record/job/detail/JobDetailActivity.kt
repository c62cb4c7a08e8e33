/*
 * Shows one job's details and lets the user apply for it, suggest its company or rate it. onCreate
 * shows a loading page, wires the buttons and calls getJobDetailData. That call fetches the job
 * using the jobId, dtype and positionType extras, fills the binding and list, and caches the flags
 * and texts that later click handlers read. Applying posts a sign-up, publishes progress and
 * offers a result dialog that closes the screen. Suggesting posts the company code and then
 * reloads the details. Pressing back may open a rating dialog instead of leaving, depending on the
 * launch link.
 */
package com.garbefen.exam.record.job.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import adapter.JobDetailAdapter
import app.date.log
import app.ext.getExtra
import app.session.LoginSession
import app.state.AppGlobals
import api.TypeBService
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.ContainerActivity
import com.garbefen.exam.R
import com.garbefen.exam.dialog.EvaluateDialog
import com.garbefen.exam.dialog.ResultDialog
import com.lxj.xpopup.XPopup
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState
import binding.ActivityJobDetailBinding as JobDetailBinding
import errors.toMessage
import kotlinx.coroutines.launch
import tips.showTipsDialog

class JobDetailActivity : BaseActivity() {
    /**
     * Set by each successful getJobDetailData; until the first load returns, btnSuggest posts with
     * no confirmation.
     */
    private var suggestDialog = false
    private var suggestDialogMsg = ""
    /**
     * Stays false until details load, so an early confirmApply shows the reminder dialog with an
     * empty policy text.
     */
    private var isSameJob = false
    private var policy = ""
    private var companyCode = ""

    /**
     * Extras are read on first use; a missing jobId gives "" and a missing dtype gives 1.
     */
    private val jobId: String by lazy { getExtra("jobId", "") }
    private val dtype: Int by lazy { getExtra("dtype", 1) }
    private val positionType: String by lazy { getExtra("positionType", "") }

    private lateinit var multiStateContainer: MultiStateContainer
    private lateinit var binding: JobDetailBinding

    /**
     * Only rows whose title matches one of the two unit labels react. They open the company page
     * with the companyCode from the last successful load, which is "" before any load succeeds.
     */
    private val adapter: JobDetailAdapter = JobDetailAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            if (item.title == "实习单位" || item.title == "就业单位") {
                ContainerActivity.start(this@JobDetailActivity, 5, "公司详情") {
                    putString("code", companyCode)
                    putString("positionType", positionType)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_detail)
        multiStateContainer = MultiStatePage.bindMultiState(binding.mainContent)
        // The loading page stays up until the first fetch switches it to success or error.
        multiStateContainer.show(LoadingState::class.java, true) {}

        binding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.titleBar.tvTitle.text = "岗位详情"
        binding.btnApply.setOnClickListener {
            confirmApply()
        }
        binding.btnSuggest.setOnClickListener {
            if (suggestDialog) {
                XPopup.Builder(this).asConfirm("提示", suggestDialogMsg) {
                    suggestCompany()
                }.show()
            } else {
                suggestCompany()
            }
        }
        binding.recyclerView.setAdapter(adapter)
        getJobDetailData(true)
    }

    fun getJobDetailData(isFirst: Boolean = false) {
        val params = mutableMapOf<String, Any>("dtype" to dtype)
        params["uid"] = LoginSession.userId
        params["jobid"] = jobId

        // PositionType is sent only when it is "1"; other values, including "", are left out of
        // the request.
        if ("1" == positionType) {
            params["PositionType"] = positionType
        }
        lifecycleScope.launch {
            try {
                // Any exception from the call or its check goes to the catch, so none of the
                // cached fields change on failure.
                val jobDetail = TypeBService.service.getJobInfo(params)
                    .checkSuccessful()
                    .content
                // Position type "1" can neither be submitted nor suggested
                if ("1" == positionType) {
                    // These are cleared before binding.bean is set, so the layout never sees them
                    // enabled for this position type.
                    jobDetail.submit = 0
                    jobDetail.suggest = 0
                }
                binding.bean = jobDetail
                companyCode = jobDetail.companyCode
                adapter.setList(jobDetail.other)
                isSameJob = 1 == jobDetail.isSameJob
                policy = jobDetail.policy
                suggestDialog = 1 == jobDetail.suggestDialog
                suggestDialogMsg = jobDetail.suggestDialogMsg
                // Only the first load changes the page state. A reload after a suggestion keeps
                // the current page, and a failed reload keeps the old data.
                if (isFirst)
                    multiStateContainer.show(SuccessState::class.java, true) {}
            } catch (e: Exception) {
                e.printStackTrace()
                log(e.toMessage())
                if (isFirst)
                    multiStateContainer.show(ErrorState::class.java, true) {}
            }
        }
    }

    fun jobApply() {
        showLoading("正在操作...")
        lifecycleScope.launch {
            try {
                val content = TypeBService.service.submitSignUp(mapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.userId,
                    "jobid" to jobId

                )).checkSuccessful().content
                dismissLoading()
                // Publishes 1 on the shared progressLive before the result dialog opens, so
                // observers see it even if the user stays.
                AppGlobals.progressLive.value = 1
                XPopup.Builder(this@JobDetailActivity)
                    .asCustom(ResultDialog(this@JobDetailActivity, contentHtml = content, confirmText = "返回") { finish() })
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
                dismissLoading()
                log(e.toMessage())
            }
        }
    }

    fun confirmApply() {
        // When isSameJob is 1, a plain confirmation is shown; otherwise the policy text is shown
        // with its own button labels and a null cancel listener.
        if (isSameJob) {
            XPopup.Builder(this).asConfirm("确认", "您确认要投报该岗位吗？") {
                jobApply()
            }.show()
        } else {
            XPopup.Builder(this).asConfirm("提醒", policy, "再想想", "确认", {
                jobApply()
            }, null, false).show()
        }
    }

    fun suggestCompany() {
        showLoading("正在操作...")
        lifecycleScope.launch {
            try {
                // The company is identified by the cached companyCode, so this relies on a prior
                // successful load.
                TypeBService.service.submitStudentStats(mutableMapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.userId,
                    "ccode" to companyCode

                )).checkSuccessful()
                dismissLoading()
                // Reloads without isFirst so the bindings and flags refresh while the page state
                // stays as it is.
                getJobDetailData()
            } catch (e: Exception) {
                e.printStackTrace()
                log(e.toMessage())
                dismissLoading()
            }
        }
    }

    fun complaintEvaluation() {
        XPopup.Builder(this).asCustom(EvaluateDialog(this) { starCount ->
            showLoading()
            lifecycleScope.launch {
                try {
                    val response = TypeBService.service.submitAppraise(mapOf(
                        "dtype" to 5,
                        "jobId" to jobId,
                        "uid" to LoginSession.userId,
                        "score" to starCount.toInt()

                    )).checkSuccessful()
                    // The server message is shown, and confirming it finishes the activity.
                    showTipsDialog(this@JobDetailActivity, response.msg) { finish() }
                } catch (e: Exception) {
                    log(e.toMessage())
                }
                dismissLoading()
            }
        }).show()
    }

    override fun onBackPressed() {
        // A start link with show=true asks for an evaluation instead of leaving
        intent.data?.let {
            if (it.getBooleanQueryParameter("show", false)) {
                complaintEvaluation()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    companion object {
        /**
         * positionType is not put here, so its lazy getter falls back to "" and the "1" handling
         * never applies.
         */
        fun start(context: Context, jobId: String, type: Int = 1) {
            context.startActivity(Intent(context, JobDetailActivity::class.java)
                .putExtra("jobId", jobId)
                .putExtra("dtype", type))
        }

        fun startWithPosition(context: Context, jobId: String, type: Int = 1, positionType: String = "") {
            context.startActivity(Intent(context, JobDetailActivity::class.java)
                .putExtra("jobId", jobId)
                .putExtra("dtype", type)
                .putExtra("positionType", positionType))
        }
    }
}
