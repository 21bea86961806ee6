package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose child views show bound data.
 */
public class BindingFrameLayout extends FrameLayout {
    /**
     * All three arguments go straight to FrameLayout; this class adds no state.
     */
    public BindingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
