// Stand-in for SimpleRatingBar (com.willy.ratingbar), which the registry does not serve.
// A row of star glyphs that holds a rating; tapping a star sets the rating to it (unless
// setScrollable(false) made the bar read-only).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating = 0f;
    private boolean scrollable = true;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initStars();
    }

    private void initStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            final int starCount = i + 1;
            TextView star = new TextView(getContext());
            star.setTextSize(28);
            star.setPadding(4, 0, 4, 0);
            star.setOnClickListener(v -> {
                if (scrollable) setRating(starCount, true);
            });
            addView(star);
        }
        showRating();
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView star = (TextView) getChildAt(i);
            boolean filled = i < Math.round(rating);
            star.setText(filled ? "★" : "☆");
            star.setTextColor(filled ? Color.rgb(0xFF, 0xA5, 0x00) : Color.GRAY);
        }
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) return;
        this.numStars = numStars;
        if (rating > numStars) rating = numStars;
        initStars();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0f, Math.min(rating, numStars));
        showRating();
        if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(this, this.rating, fromUser);
    }

    /** false: taps no longer change the rating; true (the default): they do. */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }
}
