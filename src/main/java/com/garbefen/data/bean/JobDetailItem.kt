/*
 * A titled section of job detail whose content is HTML, rendered as a Spanned.
 */
package com.garbefen.data.bean

import android.text.Html
import android.text.Spanned

class JobDetailItem {
    var title:String = ""
    var content:String = ""

    fun getContentStr():Spanned{
        return Html.fromHtml(content)
    }

}
