/*
 * Groups a count, a check flag, a message and a JobBean list under their JSON keys as one
 * Serializable object.
 */
package com.garbefen.data.bean

import java.io.Serializable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class RecordDataBean : Serializable {
    @SerializedName("bmcount")
    var bmcount = 0

    @SerializedName("bmcheck")
    var bmcheck = true

    @SerializedName("bmmsg")
    var bmmsg = ""

    @SerializedName("bmlist")
    var bmlist: List<JobBean> = ArrayList()
}
