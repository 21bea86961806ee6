package com.google.android.play.search;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * The timing that the search controls animate with.
 */
final class SearchAnimation {
    /**
     * One shared instance. It keeps no state, so every animation can use it.
     */
    static final TimeInterpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private SearchAnimation() {
    }
}
