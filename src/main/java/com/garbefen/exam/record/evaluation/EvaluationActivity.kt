/*
 * Lets a logged-in user view and submit a star-rating evaluation for the object passed in the
 * launching intent. On creation, a background load fetches the tip text, the current score and an
 * enable flag, and the flag decides whether the rating can be changed and submitted. Submitting
 * posts the rating, shows a result dialog that closes the screen, and signals the shared
 * resultLive. Both requests run in lifecycleScope and report failures through Logger2.
 */
package com.garbefen.exam.record.evaluation

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import api.TypeBService
import com.garbefen.base.ui.BaseActivity
import com.garbefen.exam.R
import com.garbefen.exam.dialog.ResultDialog
import binding.ActivityEvaluationBinding
import dialog.popup.DialogBuilder
import errors.toErrorMessage
import app.ext.getExtra
import kotlinx.coroutines.launch
import app.session.LoginSession
import app.state.AppGlobals
import app.date.Logger2

class EvaluationActivity : BaseActivity() {

    private lateinit var binding: ActivityEvaluationBinding

    /**
     * Read lazily from the intent extra, falling back to an empty string; the same value is sent
     * as pjObject on submit and as bmid on load.
     */
    private val tsObject by lazy {
        getExtra("tsObject","")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluation)


        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = "实习评价"

        binding.submit.setOnClickListener {

            // If checkSuccessful throws, the catch block runs instead, so the dialog and the
            // resultLive update happen only after a successful submit.
            lifecycleScope.launch {
                try {
                    TypeBService.getService()
                        .submitEvaluate(
                            mapOf(
                                "dtype" to 1,
                                "uid" to LoginSession.getUserId(),
                                "pjObject" to tsObject,
                                "score" to binding.ratingBar.getRating()
                            )
                        )
                        .checkSuccessful()

                    DialogBuilder(this@EvaluationActivity).custom(
                        ResultDialog(
                            this@EvaluationActivity,
                            R.mipmap.img_success,
                            "提交成功！",
                            "返回"
                        ) {
                            finish()
                        }
                    ).show()

                    // Posting Unit notifies any observer of resultLive; this runs right after
                    // show() returns, while the dialog is still open.
                    AppGlobals.resultLive.value = Unit

                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.show(e.toErrorMessage())
                }
            }
        }

        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            try {
                // Uses the same map shape as the submit, but with dtype 2 and the key bmid.
                val dispatchResponse = TypeBService.getService().getComplaintTypeOptions(
                        mapOf(
                            "dtype" to 2,
                            "uid" to LoginSession.getUserId(),
                            "bmid" to tsObject
                        ))
                dispatchResponse.checkSuccessful()

                binding.tips.text = dispatchResponse.content.tips
                binding.ratingBar.setRating(dispatchResponse.content.score)

                // When isEnable is false, the rating stays at the loaded score and submit is
                // disabled and set to GONE, so it takes no layout space.
                binding.ratingBar.isClickable = dispatchResponse.content.isEnable
                binding.ratingBar.setScrollable(dispatchResponse.content.isEnable)
                binding.submit.isEnabled = dispatchResponse.content.isEnable
                binding.submit.visibility = if (dispatchResponse.content.isEnable) View.VISIBLE else View.GONE

            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.show(e.toErrorMessage())
            }
        }
    }

}
