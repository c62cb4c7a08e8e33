/*
 * A filter option with an id and a name. The selected flag lives outside the constructor, so
 * equals, hashCode and copy ignore it.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JobFilterItemBean(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("name")
        val name: String = ""
) {
        @Expose(serialize = false)
        var selected: Boolean = false
}
