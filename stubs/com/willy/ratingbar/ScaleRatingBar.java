// Stand-in for the SimpleRatingBar library's ScaleRatingBar, which no registry serves: the app
// sets and reads the rating, which AppCompatRatingBar already does.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class ScaleRatingBar extends AppCompatRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
