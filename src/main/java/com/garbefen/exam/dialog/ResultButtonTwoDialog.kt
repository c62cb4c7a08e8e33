/*
 * Shows a centered popup with an image, an HTML-formatted message and two buttons. The back
 * button, whose label can be set, only closes the popup. The confirm button runs the optional
 * action and then closes it.
 */
package com.garbefen.exam.dialog

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.lxj.xpopup.core.CenterPopupView
import com.garbefen.exam.R

class ResultButtonTwoDialog @JvmOverloads constructor(
    context: Context,
    @DrawableRes private val imageResId: Int = R.mipmap.icon_dialog_delete,
    private val contentHtml: String = "",
    private val confirmText: String = "返回",
    private val confirmAction: Runnable? = null
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_result_two_button

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_img).setImageResource(imageResId)
        // Html.fromHtml turns the tags in contentHtml into styled spans, so callers pass markup
        // rather than plain text.
        findViewById<TextView>(R.id.tv_text1).text = Html.fromHtml(contentHtml)
        val tvCancel = findViewById<TextView>(R.id.btn_back)
        tvCancel.text = confirmText
        tvCancel.setOnClickListener { v: View ->
            dismiss()
        }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener { v: View ->
            confirmAction?.run()
            dismiss()
        }
    }
}
