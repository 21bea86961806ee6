package com.android.cts.gms.plus.audience;

/**
 * A screen whose sheet opens with an animation: the list asks it whether the animation is on.
 */
public interface ExpandableHost {
    /**
     * Returns whether the sheet's opening is animated.
     */
    boolean isAnimationEnabled();
}
