/*
 * Shows a centered popup with an image, an HTML-formatted message and one button whose label can
 * be set. Pressing the button closes the popup and then runs the optional action.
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

class ResultDialog @JvmOverloads constructor(
    context: Context,
    @DrawableRes private val imageResId: Int = R.mipmap.icon_dialog_delete,
    private val contentHtml: String = "",
    private val confirmText: String = "返回",
    private val confirmAction: Runnable? = null
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_result

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_img).setImageResource(imageResId)
        findViewById<TextView>(R.id.tv_text1).text = Html.fromHtml(contentHtml)
        val tvOk = findViewById<TextView>(R.id.btn_back)
        tvOk.text = confirmText
        // dismissWith gives the action to the popup library to run once the popup has closed.
        // ResultButtonTwoDialog instead runs its action before closing. A null action only closes
        // the popup.
        tvOk.setOnClickListener { v: View ->
            dismissWith(confirmAction)
        }
    }
}
