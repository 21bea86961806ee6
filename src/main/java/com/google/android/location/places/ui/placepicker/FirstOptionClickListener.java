/*
 * Forwards a click on the first option to the fragment's callbacks as onNearbyPlacesClicked,
 * without looking at which view was clicked.
 */
package com.google.android.location.places.ui.placepicker;

import android.view.View;

final class FirstOptionClickListener implements View.OnClickListener {
    final PlacePickerFragment fragment;

    FirstOptionClickListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.callbacks.onNearbyPlacesClicked();
    }
}
