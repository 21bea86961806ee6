/*
 * Forwards a click on the second option to the fragment's callbacks as onAddPlaceClicked, without
 * looking at which view was clicked.
 */
package com.google.android.location.places.ui.placepicker;

import android.view.View;

final class SecondOptionClickListener implements View.OnClickListener {
    final PlacePickerFragment fragment;

    SecondOptionClickListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.callbacks.onAddPlaceClicked();
    }
}
