/*
 * showDialog hands the message and confirm action to the shared tips dialog, using the receiver as
 * its context. showDatePickerDialog opens the platform date picker and reports the chosen day as
 * text.
 */
package app.dialog

import android.app.DatePickerDialog
import android.content.Context
import tips.showTipsDialog
import java.util.Calendar
import java.util.Locale

fun Context.showDialog(msg: String?, onConfirm: () -> Unit) = showTipsDialog(this, msg, onConfirm)

/** A date picker starting on today; onDate gets the picked day as yyyy-MM-dd. */
fun showDatePickerDialog(context: Context, title: String, onDate: (String) -> Unit) {
    val now = Calendar.getInstance()
    // The picker counts months from 0, hence month + 1: picking March gives month 2, which is
    // printed as 03.
    DatePickerDialog(context, { _, year, month, day ->
        onDate(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day))
    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).apply {
        setTitle(title)
        show()
    }
}
