package com.google.android.location.places.callbacks;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.location.places.internal.PlacesCallbacks;
import com.google.android.location.places.callback.PlaceLikelihoodCallback;
import com.google.android.location.places.results.PlaceLikelihoodData;

import java.util.List;

/**
 * Hands a places answer to the client's callbacks binder: one row a likelihood (the columns the
 * client's buffers read) with the status code as the holder's. Its callers: the places service's
 * by-id, add-place and likelihood calls.
 */
public final class PlacesResultCallback implements PlaceLikelihoodCallback {
    private final PlacesCallbacks callbacks;

    public PlacesResultCallback(PlacesCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onResult(int placesStatusCode, List likelihoodList) {
        try {
            callbacks.onPlacesLoaded(PlaceLikelihoodData.create(placesStatusCode, likelihoodList));
        } catch (RemoteException e) {
            if (Log.isLoggable("Places", Log.INFO)) {
                Log.i("Places", "places callback failed", e);
            }
        }
    }
}
