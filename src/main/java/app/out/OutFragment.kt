/*
 * Builds the screen in Compose from OutViewModel's state: the two ItemEditor rows edit address and
 * reason through input dialogs, the button calls register(), and the records list below is redrawn
 * whenever records changes. OutViewModel loads the records as soon as it is created, and
 * register() checks both fields, sends them with dtype 1, shows the reply and then reloads the
 * records with dtype 2.
 */
package app.out

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import api.TypeBService
import app.newregistration.ItemEditor
import app.newregistration.TextTitle
import app.newregistration.buttonContent
import app.newregistration.showInputDialog
import app.session.LoginSession
import app.viewmodel.BaseViewModel
import base.BaseFragment
import ui.Scaffold

/**
 * 离校登记 (FR "OutFragment"): where the student goes and why, sent to arriveschool.ashx (once a
 * day), above the registrations already made (dtype 2).
 */
class OutFragment : BaseFragment() {
    val viewModel: OutViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Scaffold {
                    Column(Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
                        // Reading address.value during composition makes this row recompose
                        // whenever the value changes; the dialog opens prefilled with it and
                        // writes the confirmed text back.
                        ItemEditor("去向", viewModel.address.value, "请输入去向") {
                            showInputDialog(context, "去向", hint = "请输入去向", inputContent = viewModel.address.value) {
                                viewModel.address.value = it
                            }
                        }
                        ItemEditor("事由", viewModel.reason.value, "请输入离校事由") {
                            showInputDialog(context, "事由", hint = "请输入离校事由", inputContent = viewModel.reason.value) {
                                viewModel.reason.value = it
                            }
                        }
                        Button(onClick = viewModel::register, modifier = Modifier
                            .padding(32.dp)
                            .fillMaxWidth(0.68f)) {
                            buttonContent()
                        }
                        for (record in viewModel.records.value) {
                            // Each record is a map read by key; a missing key shows as the text
                            // null.
                            TextTitle(record["time"].toString(), record["address"].toString() + " " + record["reason"].toString())
                        }
                        if (viewModel.records.value.isEmpty()) Text("暂无登记记录", Modifier.padding(16.dp))
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this, the view model's messages and loading popup would not be shown; the
        // content itself reads Compose state directly.
        observeViewModel(viewModel)
    }
}

class OutViewModel : BaseViewModel() {
    val address = mutableStateOf("")
    val reason = mutableStateOf("")
    val records = mutableStateOf(listOf<Map<*, *>>())

    init {
        // The first load passes needLoading = false, unlike register's request, which keeps the
        // default.
        httpRequest(needLoading = false) { loadRecords() }
    }

    private suspend fun loadRecords() {
        val response = TypeBService.getService().reportArrival(mapOf("dtype" to 2, "uid" to LoginSession.userId))
        response.checkSuccessful()
        // Content that is not a list gives no records, entries that are not maps are dropped, and
        // the order is reversed, so the server's last entry comes first.
        records.value = (response.content as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().reversed()
    }

    fun register() {
        // Address is checked before reason, so with both empty only the address prompt appears.
        if (address.value.isEmpty()) {
            postMessage("请输入去向")
            return
        }
        if (reason.value.isEmpty()) {
            postMessage("请输入离校事由")
            return
        }
        httpRequest {
            val response = TypeBService.getService().reportArrival(
                mapOf("dtype" to 1, "uid" to LoginSession.userId, "address" to address.value, "reason" to reason.value)
            )
            response.checkSuccessful()
            postMessage(response.msg.ifEmpty { "登记成功" })
            // Runs only after checkSuccessful returned in the same request, so the list is
            // reloaded after a successful registration only.
            loadRecords()
        }
    }
}
