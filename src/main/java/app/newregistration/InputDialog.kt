/*
 * Builds a scrollable Compose registration screen that shows a warning message, the current
 * address and a list of items, where editable items are changed through popup dialogs.
 * NewRegistrationPage walks the items: editable ones render through ItemEditor, whose click opens
 * either a free-text input dialog or a single-choice list, depending on whether the item has
 * options, and read-only ones render through TextTitle. The two dialog helpers wrap XPopup
 * builders and hand the user's result back through a callback that writes into the item's
 * showValue and value fields. A button at the bottom, shown only when showButton is set, runs
 * onCommit.
 */
package app.newregistration

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbefen.data.bean.NewRegistrationItem
import com.garbefen.data.bean.NewRegistrationOption
import com.garbefen.exam.R
import com.lxj.xpopup.XPopup

@Composable
fun NewRegistrationPage(
    showButton: Boolean,
    msg: String,
    address: String,
    items: List<NewRegistrationItem>,
    onCommit: () -> Unit,
    activity: Activity? = null
) {
    val context = LocalContext.current
    // The scroll state starts at offset 0 and is remembered, so the scroll position survives
    // recomposition.
    val state = rememberScrollState(0)
    Column(
        Modifier.verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            Modifier
                .padding(horizontal = 10.dp, vertical = 14.dp)
                .fillMaxWidth(),
            Arrangement.Start, Alignment.Top
        ) {
            Image(
                painterResource(id = R.drawable.svg_warn),
                null, Modifier.size(16.dp)
            )
            Text(
                msg,
                Modifier
                    .padding(start = 4.dp),
                style = TextStyle(
                    color = MaterialTheme.colors.primaryVariant,
                    fontSize = 13.sp
                )
            )
        }
        Divider()
        Text(
            "当前地点: $address",
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 14.dp),
            style = TextStyle(color = Color(0xFF3C3C3C), fontSize = 13.sp)
        )

        Divider()

        for (d in items) {
            if (d.update) {
                ItemEditor(
                    name = d.name,
                    value = d.showValue,
                    hint = d.hint
                ) {
                    // With no options, the typed text goes into both showValue and value.
                    if (d.options.isEmpty())
                        showInputDialog(
                            context,
                            d.name,
                            hint = d.hint,
                            inputContent = d.showValue
                        ) {
                            d.showValue = it
                            d.value = it
                        }
                    else {
                        // Labels come from the options in their order, and map keeps that order,
                        // so the index the list reports points back to the same option.
                        showSingleChoiceDialog(
                            context,
                            d.name,
                            d.options.map(NewRegistrationOption::name).toTypedArray()
                        ) { i, text ->
                            d.showValue = text
                            // The displayed label and the stored value can differ. For example,
                            // picking index 1 shows options[1].name but stores options[1].value.
                            d.value = d.options[i].value
                        }
                    }
                }
            } else {
                // Read-only items pass value rather than showValue, so the stored value is what
                // gets shown.
                TextTitle(d.name, d.value, user = activity)
            }
        }
        if (showButton) {
            // The button takes 68% of the available width after 32dp of padding on every side.
            Button(
                onClick = onCommit,
                Modifier
                    .padding(32.dp)
                    .fillMaxWidth(0.68F)
            ) {
                buttonContent()
            }
        }
    }
}

fun showSingleChoiceDialog(
    context: Context,
    title: String,
    options: Array<String>,
    onSelect: (Int, String) -> Unit
) {
    // The list callback gives the picked index and its label, and both are forwarded to onSelect
    // unchanged.
    XPopup.Builder(context)
        .asCenterList(title, options) { i, s ->
            onSelect(i, s)
        }.show()
}

fun showInputDialog(
    context: Context,
    title: String,
    content: String = "",
    hint: String,
    inputContent: String,
    onConfirm: (String) -> Unit
) {
    // The arguments go in the order title, content, inputContent, hint. inputContent pre-fills the
    // field, and onConfirm receives the text only when the user confirms.
    XPopup.Builder(context)
        .asInputConfirm(
            title,
            content,
            inputContent,
            hint
        ) {
            onConfirm(it)
        }.show()
}
