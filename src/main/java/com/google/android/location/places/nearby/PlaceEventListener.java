package com.google.android.location.places.nearby;

/**
 * Told when the device enters, leaves or dwells in a watched place (by its id). Implemented by the
 * nearby alert subscription manager.
 */
public interface PlaceEventListener {
    void onPlaceEntered(String placeId);

    void onPlaceExited(String placeId);

    void onPlaceDwelled(String placeId);
}
