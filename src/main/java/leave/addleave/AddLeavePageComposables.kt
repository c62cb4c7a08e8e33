/*
 * Holds two composable lambdas: a row body showing an empty Text, read through getRowContent, and
 * a body calling AddLeaveForm with literal arguments.
 */
package leave.addleave

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object AddLeavePageComposables {
    private val rowContent: @Composable RowScope.() -> Unit = {
        Text("")
    }

    val getRowContent get () = rowContent

    val fieldsContent: @Composable ()-> Unit = {
        AddLeaveForm("ssss",{},
            "startTime",{}, "endTime", {},"","",{},{})

    }
}
