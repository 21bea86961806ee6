/*
 * Overlays a rating view and a badge view at the top-left corner and measures to the larger of the
 * two in each dimension. A rating wider than the given width is dropped to zero size. The baseline
 * comes from the badge first, then the rating, so a parent can align the container with nearby
 * text.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.play.PlayIdRes;

/**
 * Holds a rating view and a badge view, and sizes itself to the larger of the two.
 */
public class PlayRatingBadgeContainer extends FrameLayout {
    private View ratingView;
    private View badgeView;

    public PlayRatingBadgeContainer(Context context) {
        this(context, null);
    }

    public PlayRatingBadgeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both children are looked up once; every later method dereferences them, so the inflated
        // layout needs both ids.
        ratingView = findViewById(PlayIdRes.rating_view);
        badgeView = findViewById(PlayIdRes.badge_view);
    }

    @Override
    public int getBaseline() {
        if (badgeView.getVisibility() != GONE) {
            return badgeView.getBaseline();
        } else if (ratingView.getVisibility() != GONE) {
            return ratingView.getBaseline();
        } else {
            // With both children GONE, the baseline falls to the bottom edge.
            return getMeasuredHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 0;
        int desiredHeight = 0;
        // The size is read whatever the mode, so an UNSPECIFIED spec with size 0 collapses any
        // rating wider than zero.
        final int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (ratingView.getVisibility() != GONE) {
            ratingView.measure(0, 0);
            // collapse the rating view to zero size if it doesn't fit in the available width
            if (ratingView.getMeasuredWidth() > availableWidth) {
                final int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                // Remeasuring at exactly 0 x 0 leaves the rating with no size, so it adds nothing
                // to the container's size.
                ratingView.measure(spec, spec);
            }
            desiredWidth = ratingView.getMeasuredWidth();
            desiredHeight = ratingView.getMeasuredHeight();
        }

        if (badgeView.getVisibility() != GONE) {
            // The badge may shrink to fit the width but keeps its natural height.
            badgeView.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), 0);
            desiredWidth = Math.max(desiredWidth, badgeView.getMeasuredWidth());
            desiredHeight = Math.max(desiredHeight, badgeView.getMeasuredHeight());
        }
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (ratingView.getVisibility() != GONE) {
            // Both children are placed at the origin and overlap.
            ratingView.layout(0, 0, ratingView.getMeasuredWidth(), ratingView.getMeasuredHeight());
        }
        if (badgeView.getVisibility() != GONE) {
            badgeView.layout(0, 0, badgeView.getMeasuredWidth(), badgeView.getMeasuredHeight());
        }
    }
}
