/*
 * Holds update info read from JSON. Any missing keys keep their defaults: empty strings,
 * versionCode 0 and force false.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class UpdateBean(
    @SerializedName("apkUrl") val apkUrl: String = "",
    @SerializedName("updateContent") val updateContent: String = "",
    @SerializedName("updateTitle") val updateTitle: String = "",
    @SerializedName("versionCode") val versionCode: Int = 0,
    @SerializedName("force") val force: Boolean = false
)
