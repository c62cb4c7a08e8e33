/*
 * Shows a bottom sheet with three options. Tapping an option sends its fixed position code to the
 * optional callback and closes the sheet.
 */
package com.garbefen.exam.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.garbefen.exam.R

class SelectMapDialog @JvmOverloads constructor(
    context: Context,
    private val onMapSelected: ((Int) -> Unit)? = null
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_select_map

    override fun onCreate() {
        super.onCreate()
        // Each option reports its position (1, 2 or 3) and closes the dialog
        findViewById<TextView>(R.id.tv_text1).setOnClickListener { v: View ->
            onMapSelected?.invoke(1)
            // The sheet closes only after the callback returns. With no callback set, a tap still
            // closes the sheet and the choice is not reported.
            dismiss()
        }
        findViewById<TextView>(R.id.tv_text2).setOnClickListener { v: View ->
            onMapSelected?.invoke(2)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_text3).setOnClickListener { v: View ->
            onMapSelected?.invoke(3)
            dismiss()
        }
    }
}
