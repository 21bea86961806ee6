/*
 * Passes a click to the fragment's onForwardClicked, so the fragment itself decides what happens.
 */
package com.google.android.location.places.ui.placepicker;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
    final PlacePickerFragment fragment;

    ForwardClickListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onForwardClicked();
    }
}
