/*
 * Gson bean with mutable, defaulted fields, filled from JSON by key. Because it is Serializable, a
 * parsed instance can also go through Java serialization as one object. The no-arg constructor
 * keeps false, 0 or "" for any absent key.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ZhengQueryBean : Serializable {
    @SerializedName("haveZJZ")
    var haveZJZ : Boolean = false

    @SerializedName("state")
    var state : Int = 0

    @SerializedName("bhId")
    var bhId : String = ""

    @SerializedName("bhTime")
    var bhTime : String = ""

    @SerializedName("bhTitle")
    var bhTitle : String = ""

    /**
     * Filled from either "bhYY" or "applyResult". If both keys appear, Gson keeps whichever value
     * it reads last.
     */
    @SerializedName(value = "bhYY", alternate = ["applyResult"])
    var bhYY : String = ""

    @SerializedName("zjzUrl")
    var zjzUrl : String = ""

    @SerializedName("applyMsg")
    var applyMsg : String = ""
}
