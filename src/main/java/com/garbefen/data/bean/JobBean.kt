/*
 * Models a job or application record that Gson fills from JSON; alternate keys let one class read
 * payloads that name the same field differently. Only status notifies data binding when set, while
 * statusColor, typeStr and typeVisible are recomputed from other fields on every read.
 */
package com.garbefen.data.bean

import android.graphics.Color
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.garbefen.exam.BR

class JobBean : BaseObservable() {

    @SerializedName(value = "target_type")
    var type: Int = 0
    @SerializedName(value = "jobid")
    var jobId: String = ""
    @SerializedName(value = "bmid")
    var bmId: String = ""

    @SerializedName(value = "jobName", alternate = ["gwName"])
    var jobName: String = ""
    var salary: String = ""

    @SerializedName(value = "company", alternate = ["companyName"])
    var company: String = ""

    @SerializedName(value = "datetime", alternate = ["sdate"])
    var datetime: String = ""
    var contact: String = ""

    var tjName: String = ""
    var gwbm: String = ""
    var gwms: String = ""
    var tag: List<String> = listOf()

    @SerializedName(value = "address", alternate = ["gzdd"])
    var address: String = ""

    @SerializedName(value = "msgcolor", alternate = ["fontColor"])
    var msgcolor: String = ""

    @SerializedName(value = "bmstatus")
    @get:Bindable
    var status: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
        }

    val statusColor: Int
        get() = Color.parseColor(msgcolor)

    @SerializedName("next")
    var next: Int = -1

    /**
     * Codes 1 and 2 share one label and 3 has its own; typeVisible is true for exactly these
     * codes, so it is false whenever this is empty.
     */
    val typeStr: String
        get() = when (type) {
            1, 2 -> "合"
            3 -> "学"
            else -> ""
        }

    val typeVisible: Boolean
        get() = when (type) {
            1, 2, 3 -> true
            else -> false
        }
}
