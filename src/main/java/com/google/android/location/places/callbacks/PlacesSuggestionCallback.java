package com.google.android.location.places.callbacks;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.location.places.internal.PlacesCallbacks;

import com.google.android.location.places.callback.PlacesSuggestionSink;

import java.util.List;

/**
 * Hands autocomplete predictions to the client's callbacks binder: one row a prediction in the
 * columns AutocompletePredictionRef reads, the status code as the holder's. Used by the places
 * service's autocomplete call.
 */
public final class PlacesSuggestionCallback implements PlacesSuggestionSink {
    private static final String[] COLUMNS = {"ap_description", "ap_place_id", "ap_place_types",
            "ap_matched_subscriptions", "ap_personalization_type"};

    private final PlacesCallbacks callbacks;

    public PlacesSuggestionCallback(PlacesCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onResult(int placesStatusCode, List predictions) {
        DataHolderBuilder builder = DataHolder.builder(COLUMNS);
        if (predictions != null) {
            for (Object prediction : predictions) {
                builder.withRow(((AutocompletePredictionEntity) prediction).toDataRow());
            }
        }
        try {
            callbacks.onPlacePredictions(builder.build(placesStatusCode));
        } catch (RemoteException e) {
            if (Log.isLoggable("Places", Log.INFO)) {
                Log.i("Places", "predictions callback failed", e);
            }
        }
    }
}
