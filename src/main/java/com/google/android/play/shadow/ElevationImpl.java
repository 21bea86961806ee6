package com.google.android.play.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Gives views shadows and elevation in a way that varies by platform level.
 */
public interface ElevationImpl {
    void initShadow(View view, Context context, AttributeSet attrs, int defStyleAttr);
    void setElevation(View view, int elevationDp);
    void setTranslationZ(View view, int translationZDp);
    /** Colours the view's background, keeping its shadow and corners. */
    void setBackgroundColor(View view, int color);
    /** Sets the view's background from a resource (a colour keeps the shadow, others replace it). */
    void setBackgroundResource(View view, int resId);
}
