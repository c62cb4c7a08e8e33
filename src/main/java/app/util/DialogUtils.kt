/*
 * Forwards a message and its confirm callback unchanged to showTipsDialog.
 */
package app.util

import android.content.Context
import tips.showTipsDialog

object DialogUtils {
    fun showMessage(context: Context, msg: String?, onConfirm: () -> Unit) = showTipsDialog(context, msg, onConfirm)
}
