/*
 * Takes url from JSON key originUrl, imgurl or information, whichever appears.
 */
package com.garbefen.data.bean

import com.google.gson.annotations.SerializedName

class PhotoBean {
    @SerializedName("originUrl", alternate = ["imgurl", "information"])
    var url = ""
}
