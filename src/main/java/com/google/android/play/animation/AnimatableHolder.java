/*
 * Lets a view holder opt in to the slide-and-rotate add animation.
 */
package com.google.android.play.animation;

public interface AnimatableHolder {
    boolean canAnimate();
}
