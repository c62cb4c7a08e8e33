/*
 * Shows a job sign-up detail for confirmation and submits that confirmation for the current user.
 * The job and sign-up ids come from intent extras. getJobDetailData loads the detail into the
 * binding and sets the submit button's state from its isbm flag. onSubmitClick posts the
 * confirmation, publishes progress through AppGlobals and closes the screen. Both requests run in
 * lifecycleScope and report failures only as a toast.
 */
package com.garbefen.exam.record.confirm

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.R
import binding.FragmentRecordConfirmBinding as RecordConfirmBinding
import errors.ErrorMessages
import app.ext.getExtra
import app.state.AppGlobals
import kotlinx.coroutines.launch
import app.session.LoginSession
import util.ToastUtil

class RecordConfirmActivity : BaseActivity() {

    private lateinit var binding: RecordConfirmBinding

    /**
     * Read once on first use; a missing extra gives an empty string, which is sent as is in the
     * request bodies.
     */
    private val jobId by lazy { getExtra("jobId", "") }

    private val bmId by lazy { getExtra("bmId", "") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_record_confirm)

        with(binding.header) {
            ivBack.setOnClickListener(::onBackClick)
            tvTitle.setText("岗位报名")
        }

        binding.submitButton.setOnClickListener(::onSubmitClick)

        getJobDetailData()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        lifecycleScope.launch {
            try {
                val body = mapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.userId,
                    "bmId" to bmId
                )
                val response = ApiClient.instance.confirmSignUp(body)
                response.checkSuccessful()
                // Setting the shared progressLive to 1 after a successful confirmation lets its
                // observers react. It is set before finish, so the value changes even though this
                // screen then closes.
                AppGlobals.progressLive.value = 1
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.describe(e))
            }
        }
    }

    /**
     * Sends jobid and bmId with the user id and dtype 1. checkSuccessful throws on an unsuccessful
     * response, so on failure the binding gets no detail and the button keeps its earlier state.
     */
    private fun getJobDetailData() {
        lifecycleScope.launch {
            try {
                val body = mapOf(
                    "dtype" to 1,
                    "uid" to LoginSession.userId,
                    "jobid" to jobId,
                    "bmId" to bmId
                )
                val response = ApiClient.instance.getSignUpDetail(body)
                response.checkSuccessful()
                binding.jobDetail = response.content

                // isbm from the loaded detail overrides the clickable state that
                // setOnClickListener turned on in onCreate; a false value leaves the button
                // unclickable and unselected.
                binding.submitButton.isClickable = response.content.isbm
                binding.submitButton.isSelected = response.content.isbm

                Log.d("TAG", "getJobDetailData: ")
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.describe(e))
            }
        }
    }

}
