package com.google.android.play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dots under paged content that tell which page shows.
 */
public class PageIndicator extends View {
    /**
     * Inflation constructor; attributes go to View unchanged.
     */
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
