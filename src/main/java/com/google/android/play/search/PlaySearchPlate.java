package com.google.android.play.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The search plate. It holds the navigation button, the text container and
 * the action button.
 */
public class PlaySearchPlate extends FrameLayout {

    public PlaySearchPlate(Context context) {
        this(context, null);
    }

    public PlaySearchPlate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaySearchPlate(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
    }
}
