package dialog

import android.content.Context
import tips.showTipsDialog

object MessageDialog {
    fun show(context: Context, msg: String?, onConfirm: () -> Unit) = showTipsDialog(context, msg, onConfirm)
}
