/*
 * Draws one label/value row with the value pushed to the far end and an optional divider below.
 * Tapping a value that StringUtils accepts as a phone number opens the dialer through the Activity
 * passed in. Nothing else on the row reacts to taps.
 */
package app.newregistration

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import app.date.StringUtils

/**
 * The label always uses the fixed default color, and the value uses color when it is given. The
 * dialer only opens when user is non-null. isLine controls the trailing Divider.
 */
@Composable
fun TextTitle(
    title: String,
    content: String,
    color: Color?=null,
    user: Activity?=null,
    isLine: Boolean=true
        ) {
    // SpaceBetween puts title and content at opposite ends. Top alignment keeps a wrapped content
    // aligned with the first line of the title.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp,vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            style = TextStyle(color = Color(0xff3c3c3c), fontSize = 13.sp),
            text = title,
        )
        // Keeps at least 10dp between label and value when the value is long enough to fill the
        // row.
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            modifier = Modifier.clickable {
                // The click is attached to every value, but it only acts when the content passes
                // the phone check.
                if (StringUtils.isPhoneNumber(content)) {
                    //点击电话，而已弹出拨打电话界面
                    try {
                        // ACTION_DIAL only fills the dialer with the number, so the user still has
                        // to confirm the call.
                        val intent =
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$content"))
                        // With a null Activity the tap does nothing.
                        user?.startActivity(intent)
                    } catch (ex: Exception) {

                    }
                }
            },
            style = TextStyle(color = color ?: Color(0xff3c3c3c), fontSize = 13.sp),
            text = content,
        )
    }
    // Defaults to true, so callers pass false to leave the divider off the row.
    if(isLine){
        Divider()
    }
}
