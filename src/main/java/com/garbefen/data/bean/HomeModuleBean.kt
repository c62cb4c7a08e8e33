/*
 * Holds a user type, a reminder flag, several module names and named lists of ModuleBean entries,
 * mapped by Gson from the matching JSON keys. Every property has a default, so keys missing from
 * the JSON leave empty strings, false or empty lists.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class HomeModuleBean(
    @SerializedName("userType")
    var userType: String = "",
    @SerializedName("RemindNews")
    var RemindNews: Boolean = false,
    @SerializedName("sxtjmodulename")
    var sxtjmodulename: String = "",
    @SerializedName("sxmodulename")
    var sxmodulename: String = "",
    @SerializedName("xjmodulename")
    var xjmodulename: String = "",
    @SerializedName("tumodulename")
    var tumodulename: String = "",
    @SerializedName("voidname")
    var voidname: String = "",
    @SerializedName("gkmodule")
    var gkmodule: List<ModuleBean> = listOf(),
    @SerializedName("sxmodule")
    var sxmodule: List<ModuleBean> = listOf(),
    @SerializedName("xjmodule")
    var xjmodule: List<ModuleBean> = listOf(),
    @SerializedName("sxtjmodule")
    var sxtjmodule: List<ModuleBean> = listOf(),
    @SerializedName("tumodule")
    var tumodule: List<ModuleBean> = listOf(),
    @SerializedName("voidmodule")
    var voidmodule: List<ModuleBean> = listOf(),
    @SerializedName("xqhzmodule")
    var xqhzmodule: List<ModuleBean> = listOf()
)
