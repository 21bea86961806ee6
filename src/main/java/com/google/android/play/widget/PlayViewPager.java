package com.google.android.play.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** The play library's view pager: the support pager that knows its layout direction. */
public class PlayViewPager extends ViewPager {
    public PlayViewPager(Context context) {
        super(context);
    }

    /**
     * Used when the pager is inflated from XML.
     */
    public PlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the pager lays out right to left. */
    protected boolean isRtl() {
        // getLayoutDirection gives the resolved direction, so a right-to-left setting inherited
        // from a parent counts too.
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
