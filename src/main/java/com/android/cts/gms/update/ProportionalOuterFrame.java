/*
 * Sizes the update dialog frame, setting side padding and a minimum content height as fractions of
 * the width and height offered by the parent. Both values only grow across measure passes, so the
 * frame does not shrink when a later pass offers less space. A configuration change resets them to
 * zero so that the next measure works them out afresh. Padding and the child's minimum height are
 * set before the RelativeLayout measure runs, so they apply in that same pass.
 */
package com.android.cts.gms.update;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.cts.gms.DimenRes;
import com.android.cts.gms.ViewIds;

/**
 * Custom frame layout for handling the padding of the update dialogs.
 */
public class ProportionalOuterFrame extends RelativeLayout {

    private int minContentHeight;
    private int sidePadding;

    public ProportionalOuterFrame(Context context) {
        super(context);
    }

    public ProportionalOuterFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionalOuterFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recompute the sizes for the new configuration.
        minContentHeight = 0;
        sidePadding = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Resources res = getContext().getResources();

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Keep the largest min content height and side padding measured so far.
        minContentHeight = Math.max(
                minContentHeight,
                (int) (measuredHeight * res.getFraction(DimenRes.content_height_fraction, 1, 1)));
        // For example, a width of 1080 px and a side padding fraction of 0.1 give 108 px on each
        // side; the cast drops any fractional pixel.
        sidePadding = Math.max(
                sidePadding,
                (int) (measuredWidth * res.getFraction(DimenRes.side_padding_fraction, 1, 1)));

        int bottomPadding = res.getDimensionPixelSize(DimenRes.bottom_padding);
        setPadding(sidePadding, 0, sidePadding, bottomPadding);

        View dialogFrame = findViewById(ViewIds.dialog_frame);
        if (dialogFrame != null) {
            dialogFrame.setMinimumHeight(minContentHeight);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
