/*
 * Shows one random-exam task as a scrollable, centred column with one TextTitle row for each field
 * of RandomExamBean. The flag data.isForm switches the page between a read-only view and a form.
 * The form adds a location header and a submit button, and operable controls whether that button
 * is enabled. The preview feeds sample data and a callback that only logs.
 */
package app.exam.random

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.newregistration.TextTitle
import com.garbefen.data.bean.RandomExamBean

@Composable
fun RandomExamPage(address: String, data: RandomExamBean, onCommit: () -> Unit) {
    // The scroll state lets the full set of rows plus the button be reached on short screens.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
        // isForm is checked twice, here and again near the end, so that a read-only view shows
        // only the task rows.
        if (data.isForm) {
            Text(
                "当前地点：" + address,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 14.dp),
                style = TextStyle(color = Color(0xFF3C3C3C), fontSize = 13.sp)
            )
            Divider()
        }
        TextTitle("任务名称", data.name)
        TextTitle("开始时间", data.stime)
        TextTitle("结束时间", data.etime)
        TextTitle("发起人", data.dwname)
        // Only the status row is tinted, using resultTextColor converted through Color.
        TextTitle("处理状态", data.statusname, color = Color(data.resultTextColor))
        TextTitle("处理时间", data.cltime)
        TextTitle("处理结果", data.result)
        if (data.isForm) {
            // The reason is shown in red only when submitting is blocked, so the user sees why the
            // button below is disabled.
            if (!data.operable) {
                Text(
                    data.operableReason,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 14.dp),
                    style = TextStyle(color = Color(0xFFDC143C), fontSize = 13.sp)
                )
            }
            // Compose calls onCommit only while enabled is true, which means data.operable gates
            // the submission.
            Button(
                onClick = onCommit,
                enabled = data.operable,
                modifier = Modifier
                    .padding(32.dp)
                    .fillMaxWidth(0.68f)
            ) {
                Text("提交")
            }
        }
    }
}

@Preview
@Composable
fun PreviewRandomExamPage() {
    RandomExamPage(
        "sdafdasfda",
        RandomExamBean(
            "",
            "xx学校",
            "2022年9月22日",
            "2022年10月31日",
            "2022秋季入学学籍抽查",
            true,
            true,
            "时间未到",
            "",
            statusname = "待处理"
        )
    ) {
        // The preview callback only writes a debug log, so tapping submit in the preview has no
        // other effect.
        Log.d("TAG11111", "PreviewRandomExamPage: fdafdsafdsafdsafdsaf")
    }
}
