/*
 * One choice in a registration field's option list, mapped by Gson from matching JSON keys.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class NewRegistrationOption(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("value")
    val value: String = "",
)
