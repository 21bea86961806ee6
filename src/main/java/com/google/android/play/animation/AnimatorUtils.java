/*
 * Builds the enter animation used for added items. The view starts shifted down by the parent's
 * height and rotated 16 degrees, then eases back to rest.
 */
package com.google.android.play.animation;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;

public final class AnimatorUtils {
    /**
     * True on API 18 and up; below that no enter animator is built.
     */
    public static final boolean SUPPORTS_ROTATION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    private static final float SQRT_2 = (float) Math.sqrt(2.0);
    /**
     * Scratch arrays refilled by getLocationInWindow on each call, so nothing is allocated per
     * view.
     */
    private static int[] viewLocation = new int[2];
    private static int[] parentLocation = new int[2];

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static ViewPropertyAnimator createEnterAnimator(View view, ViewGroup parent) {
        if (!SUPPORTS_ROTATION) {
            // PlayItemAnimator.b() only queues holders on API 18 and up, so its path never reaches
            // this return.
            return null;
        } else {
            View root = view.getRootView();
            view.getLocationInWindow(viewLocation);
            parent.getLocationInWindow(parentLocation);
            int layoutStart = viewLocation[1] - parentLocation[1];
            int layoutEnd = root.getHeight();
            // Example: a view 400 px below its parent's top with a root 2000 px tall gives 0.2.
            // With no horizontal offset that is 350 * 0.2 = 70, plus 250 = 320 ms. At the bottom
            // edge 350 + 250 = 600 is clamped to 500.
            float animationStartPct = (float) layoutStart / layoutEnd;
            float horizontalOffsetPct =
                  (float) (viewLocation[0] - parentLocation[0]) / root.getWidth();
            float verticalSlide = parent.getHeight();
            view.getWidth();
            float rotation = 16f;
            view.setTranslationY(verticalSlide);
            view.setRotation(rotation);
            // The value named startDelay ends up as the animation duration, from 250 to 500 ms.
            long startDelay = Math.max(
                    0L, (long) (350f * animationStartPct + 150f * horizontalOffsetPct));
            startDelay += 250L;
            startDelay = Math.min(startDelay, 500L);
            ViewPropertyAnimator animator = view.animate();
            // Drops whatever this view's animator was running before the new targets are set.
            animator.cancel();
            animator
                  .translationY(0f)
                  .rotation(0f)
                  .setDuration(startDelay);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                animator.setInterpolator(
                      AnimationUtils.loadInterpolator(view.getContext(),
                              android.R.interpolator.linear_out_slow_in));
            }
            return animator;
        }
    }
}
