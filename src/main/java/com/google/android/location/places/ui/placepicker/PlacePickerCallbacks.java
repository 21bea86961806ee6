/*
 * Actions the picker fragment reports through its callbacks field: add-place clicks, nearby-places
 * clicks and a chosen place.
 */
package com.google.android.location.places.ui.placepicker;

import com.android.cts.gms.location.places.Place;

public interface PlacePickerCallbacks {
    void onAddPlaceClicked();

    void onNearbyPlacesClicked();

    void selectPlace(Place place);
}
