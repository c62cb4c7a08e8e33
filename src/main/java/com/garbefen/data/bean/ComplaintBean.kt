/*
 * Holds one complaint record that Gson fills from the JSON keys in the annotations, and that can
 * go through Java serialization. Only tsState tells data binding when it is set; the other fields
 * change silently, and the state color is worked out again from tsState on each read.
 */
package com.garbefen.data.bean

import android.graphics.Color
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.garbefen.exam.BR

class ComplaintBean : BaseObservable(), Serializable {
    @SerializedName("tsState")
    var tsState: Int = 0
        @Bindable get
        set(value) {
            field = value
            // Without this call, views bound to tsState keep showing the old value.
            notifyPropertyChanged(BR.tsState)
        }
    @SerializedName("photos")
    var photos: List<PhotoBean> = mutableListOf()
    @SerializedName("comments")
    var comments: String = ""
    @SerializedName("companyName")
    var companyName: String = ""
    @SerializedName("gwName")
    var gwName: String = ""
    @SerializedName("tsId")
    var tsId: String = ""
    @SerializedName("tsResult")
    var tsResult: String = ""
    @SerializedName("isAccept")
    var isAccept: String = ""

    @SerializedName("tsTime")
    var tsTime: String = ""

    /**
     * Computed on each access and never stored: tsState 0 gives #666666, and any other value, such
     * as 1 or -1, gives #5BC7A6.
     */
    val tvStateColor: Int get() = if (tsState == 0) Color.parseColor("#666666") else Color.parseColor("#5BC7A6")
}
