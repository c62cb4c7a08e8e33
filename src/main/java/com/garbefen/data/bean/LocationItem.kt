/*
 * One clock-in place as parsed by Gson, with coordinates, a name, an allowed range and schedule
 * details; Serializable so it can be passed whole.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent keys keep those
 * defaults.
 */
data class LocationItem(
        @SerializedName("LocationId")
        var locationid: Int = 0,
        // 地点纬度
        @SerializedName("Plat")
        var plat: Double = 0.0,
        // 地点经度
        @SerializedName("Plon")
        var plon: Double = 0.0,
        // 地点名称
        @SerializedName("Pname")
        var pname: String = "",
        // 地点签到范围
        @SerializedName("Range")
        var range: Double = 0.0,
        // 排班时间
        var time: String = "",
        // 地点城市
        var city: String = "",
        var cityCode: String = ""
) : Serializable
