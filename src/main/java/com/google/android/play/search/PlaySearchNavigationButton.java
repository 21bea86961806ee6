/*
 * Image button at the start of the search plate whose icon morphs between two shapes as the state
 * moves between 1 and 2. onStateChanged maps those states to modes, setMode animates the icon's
 * progress through NavigationAnimatorListener or sets it directly, and
 * NavigationButtonClickListener reads the mode.
 */
package com.google.android.play.search;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.play.PlayColorRes;
import com.google.android.play.PlayStringRes;

public class PlaySearchNavigationButton extends ImageView implements SearchStateListener {
    /**
     * ValueAnimator needs API 11 (Honeycomb), so older devices get the final shape without
     * animation.
     */
    private static final boolean supportsAnimation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    NavigationIconDrawable arrowDrawable;
    SearchState state;
    int mode;

    public PlaySearchNavigationButton(Context context) {
        this(context, null);
    }

    public PlaySearchNavigationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaySearchNavigationButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final Resources resources = context.getResources();

        this.arrowDrawable =
          new NavigationIconDrawable(
            resources.getColor(PlayColorRes.searchNavigationIcon));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        setImageDrawable(this.arrowDrawable);
        // Starts at progress 0. The mode is still 0 here, so the setMode(1) below counts as a real
        // change and runs.
        this.arrowDrawable.setBackArrow(true);

        setOnClickListener(new NavigationButtonClickListener(this));

        setMode(1);
    }

    @Override
    public final void onStateChanged(final int newState) {
        if (newState == 1)
            setMode(1);
        else if (newState == 2)
            setMode(2);
    }

    @Override
    public final void onQueryChanged(String newQuery) {
    }

    private void setMode(final int newMode) {
        // Repeated modes are ignored, so states other than 1 and 2 keep the current look.
        if (this.mode != newMode) {
            final boolean shouldShowArrow = newMode == 1;

            if (supportsAnimation) {
                final float finalProgress = shouldShowArrow ? 0.0f : 1.0f;
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.addUpdateListener(new NavigationAnimatorListener(this));
                animator.setDuration(350L);
                animator.setInterpolator(SearchAnimation.INTERPOLATOR);
                // Mode 2 animates progress from 0 to 1 over 350 ms, and mode 1 from 1 to 0. The
                // start value is fixed rather than taken from the current progress.
                animator.setFloatValues(1.0f - finalProgress, finalProgress);
                animator.start();
            } else {
                this.arrowDrawable.setBackArrow(shouldShowArrow);
            }

            // Mode 1 gets the idle description and every other mode the active one.
            int contentDescriptionId = shouldShowArrow
                    ? PlayStringRes.navigationIdleDescription
                    : PlayStringRes.navigationActiveDescription;
            setContentDescription(getContext().getText(contentDescriptionId));
            this.mode = newMode;
        }
    }
}
