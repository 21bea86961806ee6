/*
 * A card variant whose measure pass first calls measureThumbnailWidth with the height spec and
 * then defers to the base measure.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.util.AttributeSet;

public class PlayCardViewMedium extends PlayCardBaseView {

    public PlayCardViewMedium(Context context) {
        this(context, null);
    }

    public PlayCardViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called before super.onMeasure, and it is passed the height spec rather than the width
        // spec.
        measureThumbnailWidth(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
