/*
 * Shows a centered consent popup. It rebuilds the content string so that each of the two document
 * titles becomes an underlined, coloured, clickable link. Tapping a link calls agreementClicked or
 * policyClicked. The cancel and OK buttons close the popup and then run negativeCallback or
 * positiveCallback. The callbacks are plain properties, so they must be set before the user taps.
 */
package com.garbefen.exam.login

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.garbefen.exam.R

class AgreementDialog @JvmOverloads constructor(context: Context,
    val title: String = "",
    val content: String = "",
    val negativeText: String = "",
    val positiveText: String = "") : CenterPopupView(context) {
    var negativeCallback: (() -> Unit)? = null
    var positiveCallback: (() -> Unit)? = null
    var agreementClicked: (() -> Unit)? = null
    var policyClicked: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_agreement

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        val tvAgreement = findViewById<TextView>(R.id.tv_content)
        val builder = SpannableStringBuilder()
        // Splitting on both titles should give three pieces, for example "a《…》b《…》c" gives [a, b,
        // c]. The pieces are then rebuilt as a, agreement title, b, policy title, c, whatever
        // order the titles had in content. If a title is missing, texts[2] throws.
        val texts = content.split("《职校家园用户协议》", "《隐私政策》")

        builder.append(texts[0])
        // Each start offset is taken before its title is appended, so the spans cover exactly the
        // title characters.
        val start1 = builder.length
        builder.append("《职校家园用户协议》")
        val spanList1 = arrayOf(
            UnderlineSpan(),
            ForegroundColorSpan(context.resources.getColor(R.color.color_2AA5FD)),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    agreementClicked?.invoke()
                }
            }
        )
        for (span in spanList1) {
            // With INCLUSIVE_EXCLUSIVE, text appended at the end of a span falls outside it. This
            // keeps the next plain piece out of the link.
            builder.setSpan(span, start1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        builder.append(texts[1])
        val start2 = builder.length
        builder.append("《隐私政策》")
        val spanList2 = arrayOf(
            UnderlineSpan(),
            ForegroundColorSpan(context.resources.getColor(R.color.color_2AA5FD)),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    policyClicked?.invoke()
                }
            }
        )
        for (span in spanList2) {
            builder.setSpan(span, start2, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        builder.append(texts[2])
        tvAgreement.text = SpannedString(builder)
        // Without LinkMovementMethod, touches never reach ClickableSpan.onClick.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.text = negativeText
        tvCancel.setOnClickListener { v: View ->
            val callback = negativeCallback
            dismissWith(if (callback != null) Runnable { callback() } else null)
        }

        val tvOk = findViewById<TextView>(R.id.tv_ok)
        tvOk.text = positiveText
        tvOk.setOnClickListener { v: View ->
            val callback = positiveCallback
            dismissWith(if (callback != null) Runnable { callback() } else null)
        }
    }
}
