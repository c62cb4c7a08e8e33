package app.newregistration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * An editable row in the form of TextTitle: the name, then the value (the hint in grey while the
 * value is empty) and ">"; a tap calls onClick.
 */
@Composable
fun ItemEditor(name: String, value: String, hint: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(style = TextStyle(color = Color(0xff3c3c3c), fontSize = 13.sp), text = name)
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            style = TextStyle(color = if (value.isEmpty()) Color(0xff999999) else Color(0xff3c3c3c), fontSize = 13.sp),
            text = (value.ifEmpty { hint }) + " >",
        )
    }
    Divider()
}

/** The label of the form's commit button. */
@Composable
fun buttonContent() {
    Text("提交", style = TextStyle(color = Color.White, fontSize = 15.sp))
}
