/*
 * Shows a bottom sheet with a star rating bar that starts at five stars and a label that follows
 * whole-star changes. The submit button passes the current rating to the optional callback and
 * then closes the sheet.
 */
package com.garbefen.exam.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.willy.ratingbar.ScaleRatingBar
import com.garbefen.exam.R

class EvaluateDialog @JvmOverloads constructor(
    context: Context,
    private val onRatingSelected: ((Float) -> Unit)? = null
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_evaluate_rating
    override fun onCreate() {
        super.onCreate()
        val ratingBar = findViewById<ScaleRatingBar>(R.id.rating)
        val tvRating = findViewById<TextView>(R.id.tvRating)
        ratingBar.rating = 5f
        tvRating.text = "非常好"
        // Only the exact values 1 to 5 change the label. Any fractional or zero rating leaves the
        // previous label showing.
        ratingBar.setOnRatingChangeListener { _, rating: Float, _ ->
            when (rating) {
                1f -> tvRating.text = "非常差"
                2f -> tvRating.text = "差"
                3f -> tvRating.text = "一般"
                4f -> tvRating.text = "好"
                5f -> tvRating.text = "非常好"
            }
        }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            onRatingSelected?.invoke(ratingBar.rating)
            dismiss()
        }
    }
}
