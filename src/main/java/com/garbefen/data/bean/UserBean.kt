/*
 * Holds a user record read by Gson. The JSON key "class" is stored in clazz because class is a
 * Kotlin keyword.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserBean(
    @SerializedName("ucode") var ucode: String = "",
    @SerializedName("uname") var uname: String = "",
    @SerializedName("class") var clazz: String = "",
    @SerializedName("school") var school: String = ""
):
    Serializable
