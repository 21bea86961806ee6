/*
 * Installed by FormRatingBar.setDependents: it runs refresh for dependent views and the gate, then
 * rewrites the label from the truncated rating.
 */
package com.android.cts.gms.googlehelp.form;

import android.widget.RatingBar;

final class RatingUpdateListener implements RatingBar.OnRatingBarChangeListener {
    final FormRatingBar rating;

    RatingUpdateListener(FormRatingBar rating) {
        this.rating = rating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float foo, boolean bar) {
        rating.refresh();
        rating.updateLabel((int) foo);
    }
}
