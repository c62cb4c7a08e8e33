package home

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.garbefen.exam.R

/**
 * First-run privacy policy prompt on the main screen: 同意 calls Listener.onAgree, 不同意
 * calls Listener.onCancel. It cannot be dismissed any other way.
 */
class PolicyDialog(private val activity: Activity) {

    interface Listener {
        fun onAgree()
        fun onCancel()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.policy_dialog_title)
            .setMessage(R.string.policy_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.policy_dialog_agree) { _, _ -> listener?.onAgree() }
            .setNegativeButton(R.string.policy_dialog_cancel) { _, _ -> listener?.onCancel() }
            .show()
    }
}
