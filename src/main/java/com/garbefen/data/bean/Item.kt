/*
 * A code and name pair read from JSON; as a picker entry it shows only its name.
 */
package com.garbefen.data.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName(value = "code") val code: String = "",
    @SerializedName(value = "name") val name: String = ""
) : IPickerViewData {

    override fun getPickerViewText(): String {
        return name
    }
}
