/*
 * Holds one registration form field read by Gson, with its choices, a required flag that is true
 * unless the JSON says otherwise, and the current answer.
 */
package com.garbefen.data.bean

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.gson.annotations.SerializedName

data class NewRegistrationItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("options")
    val options: List<NewRegistrationOption> = listOf(),
    @SerializedName("update")
    val update: Boolean = false,
    @SerializedName("must")
    val must: Boolean = true,
    @SerializedName("value")
    var value: String = "",
    @SerializedName("hint")
    val hint: String = "",
) {
    /**
     * Compose state seeded from value at construction; later writes to either one leave the other
     * unchanged.
     */
    var showValue by mutableStateOf(value)
}
