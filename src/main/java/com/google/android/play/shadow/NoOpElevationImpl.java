/*
 * Implements each ElevationImpl method with an empty body. A view given this instance keeps
 * whatever background, elevation and translation it already has.
 */
package com.google.android.play.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

final class NoOpElevationImpl implements ElevationImpl {
    public final void initShadow(
           View view, Context context, AttributeSet attrs, int defStyleAttr) {}
    public final void setElevation(View view, int elevationDp) {}
    public final void setTranslationZ(View view, int translationZDp) {}
    public final void setBackgroundColor(View view, int color) {}
    public final void setBackgroundResource(View view, int resId) {}
}
