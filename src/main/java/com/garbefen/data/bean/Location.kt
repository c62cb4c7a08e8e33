/*
 * A named place whose coordinates are kept as strings; the property long maps to the JSON key
 * "long".
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

data class Location(
        @SerializedName("lat")
        var lat:String = "", //纬度
        @SerializedName("long")
        var long:String = "", //经度
        @SerializedName("name")
        var name:String = ""
)
