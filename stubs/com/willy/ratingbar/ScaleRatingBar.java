// Stand-in for SimpleRatingBar (com.willy.ratingbar), which the registry does not serve.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** The rating bar the layouts name; behaves as BaseRatingBar. */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
