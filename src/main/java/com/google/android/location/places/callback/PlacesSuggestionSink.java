package com.google.android.location.places.callback;

import java.util.List;

/**
 * Where autocomplete predictions (AutocompletePredictionEntity) go with their places status code.
 * The places service calls onResult, the query suggestion callback sendResult: one method.
 */
public interface PlacesSuggestionSink {
    void onResult(int placesStatusCode, List predictions);

    default void sendResult(int placesStatusCode, List predictions) {
        onResult(placesStatusCode, predictions);
    }
}
