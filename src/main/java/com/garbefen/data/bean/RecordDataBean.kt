package com.garbefen.data.bean

import java.io.Serializable
import java.util.ArrayList
import w2.c_2

class RecordDataBean : Serializable {
    @c_2("bmcount")
    var bmcount = 0

    /**
     * Unlike the other flags in these beans, bmcheck defaults to true.
     */
    @c_2("bmcheck")
    var bmcheck = true

    @c_2("bmmsg")
    var bmmsg = ""

    @c_2("bmlist")
    var bmlist: List<JobBean> = ArrayList()
}
