/*
 * Shows a bottom sheet with a star rating bar and two submit buttons. Each button reports the
 * current rating to the optional callback, together with a code for that button.
 */
package com.garbefen.exam.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import com.lxj.xpopup.core.BottomPopupView
import com.willy.ratingbar.ScaleRatingBar
import com.garbefen.exam.R

class RatingDialog @JvmOverloads constructor(
    context: Context,
    private val onRatingSelected: ((Float, Int) -> Unit)? = null
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_gkqueston_rating

    override fun onCreate() {
        super.onCreate()
        // The rating is read when a button is clicked, so the callback gets the user's latest
        // choice. Neither click handler closes the sheet.
        val ratingBar = findViewById<ScaleRatingBar>(R.id.rating)

        // The second argument tells which button was pressed: 1 submit, 2 public submit
        findViewById<Button>(R.id.btnSubmit).setOnClickListener { v: View ->
            onRatingSelected?.invoke(ratingBar.rating, 1)
        }
        findViewById<Button>(R.id.btnPublicSubmit).setOnClickListener { v: View ->
            onRatingSelected?.invoke(ratingBar.rating, 2)
        }
    }
}
