/*
 * Hands a chosen place to the fragment's callbacks, but only while the fragment is visible. Any
 * running places task is cancelled first, so it cannot act after the selection.
 */
package com.google.android.location.places.ui.placepicker;

import com.android.cts.gms.location.places.Place;

final class SelectPlaceRunnable implements Runnable {
    final PlacePickerFragment fragment;
    final Place place;

    SelectPlaceRunnable(PlacePickerFragment fragment, Place place) {
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public final void run() {
        if (this.fragment.isVisible()) {
            if (this.fragment.placesTask != null) {
                this.fragment.placesTask.cancel();
            }
            this.fragment.callbacks.selectPlace(this.place);
        }
    }
}
