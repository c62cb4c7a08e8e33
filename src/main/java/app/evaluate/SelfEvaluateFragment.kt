/*
 * Loads the saved self-evaluation when the view is created. The bean's canEvaluate and canSubmit
 * flags decide whether the field is editable, whether the submit button shows and which hint
 * appears. Submitting sends the trimmed text with dtype 2, then calls load again so the page
 * switches to its read-only state.
 */
package app.evaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import api.TypeBService
import app.session.LoginSession
import base.BaseFragment
import binding.FragmentSelfEvaluateBinding
import errors.ErrorMessages
import kotlinx.coroutines.launch
import util.ToastUtil

/**
 * 实习自评 (FR "SelfEvaluateFragment"): the user's self-evaluation of the internship
 * (submitSelfEvaluate: dtype 1 reads it, dtype 2 sends it, once).
 */
class SelfEvaluateFragment : BaseFragment() {
    private lateinit var binding: FragmentSelfEvaluateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelfEvaluateBinding.inflate(inflater, container, false)
        binding.submitButton.setOnClickListener { submit() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        load()
    }

    private fun load() {
        // Runs in the fragment's lifecycleScope, so the request is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                val response = TypeBService.getService().getSelfEvaluate(mapOf("dtype" to 1, "uid" to LoginSession.userId))
                // checkSuccessful throws on a failed response, which sends control to the catch;
                // there ErrorMessages turns the exception into the toast text.
                response.checkSuccessful()
                val bean = response.content
                binding.contentEdit.setText(bean.content)
                binding.contentEdit.isEnabled = bean.canSubmit
                binding.submitButton.visibility = if (bean.canSubmit) View.VISIBLE else View.GONE
                // canEvaluate is checked first: canEvaluate false with canSubmit true still shows
                // 暂无可评价的实习.
                binding.tipsText.text = when {
                    !bean.canEvaluate -> "暂无可评价的实习"
                    bean.canSubmit -> "请填写本次实习的自我评价，提交后不可修改"
                    else -> "您已提交自评"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.messageOf(e))
            }
        }
    }

    private fun submit() {
        val content = binding.contentEdit.text.toString().trim()
        // Blank or whitespace-only text is stopped here, before any request is sent.
        if (content.isEmpty()) {
            ToastUtil.show("请填写自评内容")
            return
        }
        lifecycleScope.launch {
            showLoading()
            try {
                val response = TypeBService.getService().submitSelfEvaluation(
                    mapOf("dtype" to 2, "uid" to LoginSession.userId, "content" to content)
                )
                response.checkSuccessful()
                // Shows the server's msg, or 提交成功 when that is empty.
                ToastUtil.show(response.msg.ifEmpty { "提交成功" })
                load()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show(ErrorMessages.messageOf(e))
            }
            // Placed after the try/catch, so the loading popup closes after both success and
            // failure.
            hideLoading()
        }
    }
}
