package com.garbefen.data.bean

import java.io.Serializable
import w2.c_2

class RecordBean : Serializable{

    @c_2("bmid")
    var bmid: String = ""

    @c_2("bmStatus")
    var bmStatus: String = ""

    @c_2("gwName")
    var gwName: String = ""

    @c_2("sDate")
    var sDate: String = ""

    /**
     * The c_2 keys on the next four properties differ from their names, so renaming a property
     * leaves its key unchanged.
     */
    @c_2("sxsf")
    var master: String = ""

    @c_2("sxsfTel")
    var masterPhone: String = ""

    @c_2("sxls")
    var teacher: String = ""

    @c_2("sxlsTel")
    var teacherPhone: String = ""

    @c_2("companyName")
    var companyName: String = ""

    @c_2("companyCode")
    var companyCode: String = ""

    @c_2("gzdd")
    var gzdd: String = ""

    @c_2("salary")
    var salary: String = ""
}
