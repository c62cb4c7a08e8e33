/*
 * Renders the query result as a scrolling column: the registration items first, then a grey band,
 * the centred result text, an optional rejection reason and a red statement. Items flagged for
 * update become editors that open a text-input dialog or a single-choice dialog and write the
 * choice back into the item, while the other items are shown read-only.
 */
package qualification.query

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.newregistration.ItemEditor
import app.newregistration.TextTitle
import app.newregistration.showInputDialog
import app.newregistration.showSingleChoiceDialog
import com.garbefen.data.bean.NewRegistrationItem
import com.garbefen.exam.R

@Composable
fun QualificationQueryPage(
    result: String,
    rejectReason: String,
    statement: String,
    items: List<NewRegistrationItem>,
    resultFontColor: Color
) {
    val context: Context = LocalContext.current
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        items.forEachIndexed { index, item ->
            if (item.update) {
                ItemEditor(item.name, item.showValue, item.hint) {
                    // With no options the user types freely, and the typed text becomes both the
                    // shown value and the stored value.
                    if (item.options.isEmpty()) {
                        showInputDialog(context, item.name, hint = item.hint, inputContent = item.showValue) {
                            item.showValue = it
                            item.value = it
                        }
                    } else {
                        val opts = item.options
                        // Option names are passed in list order, so the index i that comes back
                        // from the dialog points into the same options list. For example, picking
                        // the second name gives i = 1, which shows that name and stores
                        // options[1].value.
                        showSingleChoiceDialog(context, item.name, opts.map { it.name }
                            .toTypedArray()) { i, text ->
                            item.showValue = text
                            item.value = item.options[i].value
                        }
                    }
                }
            } else {
                // A read-only row draws a separator unless it has the final index of items. With
                // three items, indices 0 and 1 get a line and index 2 does not.
                TextTitle(item.name, item.value, isLine = index != items.size - 1)
            }
        }
        Spacer(
            Modifier
                .padding(top = 32.dp)
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.grey))
        )
        // The caller supplies the result colour, building it from the bean's integer colour value.
        Text(result, modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 14.dp, end = 10.dp, bottom = 18.dp), style =
        TextStyle(
            color = resultFontColor,
            fontSize = 18.sp
        ), textAlign = TextAlign.Center)
        // When rejectReason is empty, both the divider and the reason line are skipped, so the
        // statement follows the result directly.
        if (rejectReason.isNotEmpty()) {
            Divider()
            Text(
                "原因：$rejectReason", modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 14.dp), style =
                TextStyle(color = Color(0xff3c3c3c), fontSize = 13.sp)
            )
        }
        Text(
            statement, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 14.dp), style =
            TextStyle(color = Color(0xffdc143c), fontSize = 13.sp)
        )
    }
}
