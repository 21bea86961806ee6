/*
 * Callback for place results: either a details result keyed by an ApKey, or a prediction list
 * passed together with a ResultListener.
 */
package com.google.android.location.places;

import com.google.android.location.data.ApKey;

import java.util.List;

public interface PlaceResultListener {
    void onDetailsResult(ApKey apKey, PlaceResult placeResult);

    void onPredictionsResult(List list, ResultListener resultListener);
}
