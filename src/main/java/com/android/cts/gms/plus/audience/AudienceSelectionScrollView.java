package com.android.cts.gms.plus.audience;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The selection sheet's outer scroll view: it tells its owner its vertical offset after each
 * scroll.
 */
public class AudienceSelectionScrollView extends ScrollView {
    public ScrollViewListener owner;

    public AudienceSelectionScrollView(Context context) {
        super(context);
    }

    public AudienceSelectionScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // super runs first, so the view's scroll state is already updated when the owner is told.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (owner != null) {
            // Only the new vertical offset is passed; left and the old offsets are dropped.
            owner.onScrollViewScrolled(this, top);
        }
    }
}
