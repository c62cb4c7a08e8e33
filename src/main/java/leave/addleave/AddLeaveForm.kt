package leave.addleave

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.newregistration.ItemEditor
import app.newregistration.TextTitle
import app.newregistration.buttonContent

/**
 * 请假申请 form: type, begin and end (each a tap to choose), the day count, the reason and the
 * commit button.
 */
@Composable
fun AddLeaveForm(
    type: String,
    onTypeClick: () -> Unit,
    beginTime: String,
    onBeginClick: () -> Unit,
    endTime: String,
    onEndClick: () -> Unit,
    days: String,
    reason: String,
    onReasonChange: (String) -> Unit,
    onCommit: () -> Unit,
) {
    Column(Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
        ItemEditor("请假类型", type, "请选择请假类型", onTypeClick)
        ItemEditor("开始时间", beginTime, "请选择开始时间", onBeginClick)
        ItemEditor("结束时间", endTime, "请选择结束时间", onEndClick)
        TextTitle("请假天数", days)
        OutlinedTextField(
            value = reason,
            onValueChange = onReasonChange,
            label = { Text("请假事由") },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 14.dp)
        )
        Button(onClick = onCommit, modifier = Modifier
            .padding(32.dp)
            .fillMaxWidth(0.68f)) {
            buttonContent()
        }
    }
}
