/*
 * Shows a tips popup with msg and runs onConfirm on confirm.
 */
package tips

import android.content.Context
import dialog.popup.DialogBuilder

fun showTipsDialog(context: Context, msg: String?, onConfirm: () -> Unit) {
    DialogBuilder(context).tips(msg, onConfirm).show()
}
