package com.google.android.play.onboard;

import android.view.View;

/**
 * A {@link ViewMatcher} implementation that matches views based on tags.
 */
final class TagMatcher implements ViewMatcher {

    final InterstitialOverlay overlay;
    final String tag;

    /**
     * The overlay is stored but not used when matching.
     */
    TagMatcher(InterstitialOverlay overlay, String tag) {
        this.overlay = overlay;
        this.tag = tag;
    }

    @Override
    public final boolean matches(Object obj) {
        // Throws ClassCastException if passed anything that is not a View.
        View view = (View) obj;
        return this.tag.equals(view.getTag());
    }
}
