/*
 * Shows one report from a view model as a single scrollable card. ReportDetail observes the view
 * model's report LiveData as Compose state. Only once a non-null report is present does it pass
 * the report's string fields to ReportDetailCard. The card stacks a user-and-time header, a date
 * row, and titled blocks for project, address, record and summary, separated by spacers and
 * dividers. Item labels and body text share two file-level styles, and ReportUserAndDate is
 * public, so other screens can reuse it.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garbefen.data.bean.ReportBean

// 报告详情界面

private val labelStyle = TextStyle(
    color = Color(0xFF333333),
    fontSize = 12.sp,
)

/**
 * Darker, larger labelStyle is for titles; this lighter, smaller style is for the value text under
 * each title.
 */
private val bodyStyle = TextStyle(
    color = Color(0xFF666666),
    fontSize = 10.sp,
)

/**
 * 显示报告内容界面。
 *
 * @param vm 这个界面所需的viewModel
 */
@Composable
fun ReportDetail(
    vm: ReportDetailViewModel = viewModel(),
) {
    // observeAsState starts from the LiveData's current value, which can be null before a report
    // is set, and each later update recomposes this function.
    val report = vm.report.observeAsState()

    val bean: ReportBean? = report.value

    // rememberScrollState keeps the scroll position across recompositions caused by report
    // updates.
    val scrollState = rememberScrollState()

    // While the report is null nothing at all is drawn; there is no loading or empty placeholder.
    if (bean != null) {
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            // The card takes plain strings rather than the bean, so it does not depend on
            // ReportBean.
            ReportDetailCard(
                uname = bean.uname,
                addTime = bean.addTime,
                datetime = bean.datetime,
                type = bean.type,
                project = bean.project,
                address = bean.address,
                record = bean.record,
                summary = bean.summary,
            )
        }
    }
}

@Composable
private fun ReportDetailCard(
    uname: String,
    addTime: String,
    datetime: String,
    type: String,
    project: String,
    address: String,
    record: String,
    summary: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so this padding and wrapContentHeight are added after
    // whatever it sets, letting the card size to its content inside the scrolling column.
    Card(
        modifier =
        modifier
            .padding(16.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(5.dp),
        elevation = 5.dp,
    ) {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(14.dp),
        ) {
            // The header shows addTime, while datetime is shown separately in the date row below.
            ReportUserAndDate(username = uname, datetime = addTime)
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = Color(0xFFEEEEEE),
            )
            // datetime becomes the body text under the "日期" label, and type becomes the green
            // value at the row's right end.
            ReportDetailDateItem(text = datetime, date = type)
            // Spacers separate items within a section, while dividers with larger vertical padding
            // separate sections.
            Spacer(modifier = Modifier.height(14.dp))
            ReportDetailItem(title = "实习项目", value = project)
            Spacer(modifier = Modifier.height(14.dp))
            ReportDetailItem(title = "实习地点", value = address)
            Divider(
                modifier = Modifier.padding(vertical = 16.dp),
                color = Color(0xFFEEEEEE),
            )
            ReportDetailItem(title = "实习记录", value = record)
            Divider(
                modifier = Modifier.padding(vertical = 16.dp),
                color = Color(0xFFEEEEEE),
            )
            ReportDetailItem(title = "实习总结", value = summary)
        }
    }
}

@Composable
private fun ReportDetailDateItem(text: String, date: String) {
    Column {
        // SpaceBetween pushes the label to the left edge and the value to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "日期", style = labelStyle)
            Text(
                text = date,
                color = Color(0xFF83DDAB),
                fontSize = 10.sp,
            )
        }
        // Filling the width lets long text wrap inside the card instead of sizing to its own
        // width.
        Text(
            text = text,
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            style = bodyStyle,
        )
    }
}

@Composable
private fun ReportDetailItem(title: String, value: String) {
    // Same title-over-body layout as the lower part of ReportDetailDateItem, with the value 10dp
    // below the title.
    Column {
        Text(text = title, style = labelStyle)
        Text(
            text = value,
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            style = bodyStyle,
        )
    }
}

@Composable
fun ReportUserAndDate(username: String, datetime: String) {
    // SpaceBetween places the username at the left and the time at the right; the inner Row only
    // centres the name vertically.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = username,
                color = Color(0xFF666666),
                fontSize = 12.sp,
            )
        }
        Text(
            text = datetime,
            color = Color(0xFFAFAFAF),
            fontSize = 10.sp,
        )
    }
}
