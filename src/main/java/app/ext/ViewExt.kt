package app.ext

import android.view.View
import android.view.ViewGroup

object ViewExt {
    /** Sets the view's top margin in px (views without margin params are left alone). */
    fun setMarginTop(view: View, px: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = px
            view.layoutParams = it
        }
    }

    fun setMarginBottom(view: View, px: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = px
            view.layoutParams = it
        }
    }
}
