/*
 * Receives the outcome of each PlacesTask subclass. Every call is made inside
 * synchronized(controller), after the task finds it was not cancelled and that a listener is set.
 * Failure callbacks carry back the task's input where there is one, and some tasks signal failure
 * with null instead.
 */
package com.google.android.location.places.ui;

import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;

/**
 * Callback that gets triggered when place queries finish.
 */
public interface PlacesUiListener {
    void onAddPlaceFailed(AddPlaceRequest addPlaceRequest);

    void onAddPlaceSucceeded(Place place);

    /**
     * EditAliasTask passes newAlias as placeName, both here and in onAliasEdited.
     */
    void onAliasEditFailed(String placeId, String placeName);

    void onAliasEdited(String placeId, String placeName);

    void onAliasPlaceFound(Place place);

    void onAliasPlaceNotFound(String alias);

    void onAutocompleteFailed(String query);

    /**
     * CurrentPlaceTask passes an array, possibly empty, on success and null on failure.
     */
    void onCurrentPlacesFound(Place[] places);

    void onNearbyPlacesFailed();

    void onNearbyPlacesFound(Place[] places);

    void onPlacesFound(String query, Place[] places);

    /**
     * Called only on success. AutocompletePredictionsTask has no failure callback.
     */
    void onPredictionsFound(AutocompletePredictionEntity[] predictions);

    /**
     * ReverseGeocodeTask passes null when the query fails or returns no place.
     */
    void onReverseGeocodeResult(Place place);
}
