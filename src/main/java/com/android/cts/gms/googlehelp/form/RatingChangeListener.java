/*
 * Default rating listener for a FormRatingBar: it informs the ValidationGate if one is set, then
 * rewrites the label from the truncated rating.
 */
package com.android.cts.gms.googlehelp.form;

import android.widget.RatingBar;

final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final FormRatingBar rating;

    RatingChangeListener(FormRatingBar rating) {
        this.rating = rating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating1, boolean fromUser) {
        FormRatingBar bar = rating;
        if (bar.changeListener != null) {
            bar.changeListener.onInputChanged();
        }
        bar.updateLabel((int) rating1);
    }
}
