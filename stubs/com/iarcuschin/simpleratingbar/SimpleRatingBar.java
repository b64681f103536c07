/*
 * Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar), which no registry here serves:
 * the platform's RatingBar showing five stars, placed from layouts and set with setRating.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(1f);
    }
}
