/*
 * Gson model for a location response: the last clock record, clock flags and tips, and the places
 * available for clocking.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

class LocationBean {
    var lastClock: ClockBean? = null
    var checkClock = false
    var location: List<LocationItem> = listOf()
    var clocktips: String = ""

    /**
     * Stays -1 when the JSON has no RegionID key.
     */
    @SerializedName("RegionID")
    var regionID: Int = -1
}
