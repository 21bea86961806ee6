/*
 * Base for selectors that highlight one of a row of card images, each image identified by an
 * Integer tag; subclasses implement select and deselect over selectedIndex.
 */
package com.android.cts.gms.wallet.common.ui;

import android.widget.ImageView;

public abstract class CardImageSelector {
    protected int selectedIndex = 0;
    protected ImageView[] imageViews;

    public CardImageSelector(ImageView[] imageViews) {
        this.imageViews = imageViews;
    }

    /**
     * Returns the first index whose tag equals the boxed value, or -1 when no tag matches.
     */
    protected final int findIndexByTag(int paramInt) {
        int length = this.imageViews.length;
        for (int i = 0; i < length; i += 1) {
            if (this.imageViews[i].getTag().equals(Integer.valueOf(paramInt))) {
                return i;
            }
        }
        return -1;
    }

    public abstract void select(int paramInt);
    public abstract void deselect(int paramInt);
}
