/*
 * Groups one jyj Item with a list of school Items, parsed by Gson.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class SchoolInfoBean(
    @SerializedName("jyj")
    val jyj: Item = Item(),
    @SerializedName("school")
    val school: List<Item> = emptyList()
)
