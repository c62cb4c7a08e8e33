/*
 * Holds one tile with an image URL, text, a count string and an optional click listener.
 */
package com.garbefen.data.bean

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class Home3Bean(
    val imgUrl: String = "",
    val text: String = "",
    val count: String= "0",
    val clickListener: View.OnClickListener? = null
){
    /**
     * Exact string match: only "0" hides the count, and INVISIBLE keeps its space in the layout.
     */
    fun getCountVisible() = if (count != "0") View.VISIBLE else View.INVISIBLE
}
