/*
 * Centered popup that collects a contact name and phone number and hands both to an optional
 * callback. onCreate looks up the two inputs and the two buttons from dialog_contact. Submit
 * validates the inputs, dismisses after a delay and only then notifies the callback. Cancel
 * dismisses without notifying.
 */
package com.garbefen.exam.record.confirm

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garbefen.exam.R
import com.lxj.xpopup.core.CenterPopupView
import util.ToastUtil

/**
 * 联系人弹框
 */
class ContactDialog @JvmOverloads constructor(
    context: Context,
    private val callback: ((contactName: String, contactPhone: String) -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate; reading either field before the popup is created throws.
     */
    lateinit var etName: EditText
    lateinit var etPhone: EditText
    override fun getImplLayoutId() = R.layout.dialog_contact

    override fun onCreate() {
        super.onCreate()

        etName = findViewById(R.id.et_input)
        etPhone = findViewById(R.id.et_input2)
        findViewById<TextView>(R.id.confirmButton).setOnClickListener(::onSubmitClick)
        findViewById<TextView>(R.id.cancelButton).setOnClickListener(::onCancelClick)
    }

    private fun onSubmitClick(view: View) {
        val contactName = etName.text.toString().trim()
        val contactPhone = etPhone.text.toString().trim()
        // Both inputs are trimmed first, so whitespace-only entries count as empty and keep the
        // dialog open with a prompt.
        if (contactName.isEmpty() || contactPhone.isEmpty()) {
            ToastUtil.show("请先填写信息")
        } else delayDismissWith(800L) {
            notifyCallback(contactName, contactPhone)
        }
    }

    private fun notifyCallback(contactName: String, contactPhone: String) {
        callback?.invoke(contactName, contactPhone)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }


}
