package com.android.cts.gms.location.places;

import android.content.Context;

import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.location.places.internal.PlacesCallbacksStub;

/**
 * The callbacks binder a place detection call hands the service: the service's answer ends the
 * call. Only status answers have an operation; a data answer (such as the likelihood buffer of
 * getPlaceLikelihoods) fails
 * the call with the holder's status code.
 */
public final class PlacesResultCallbacks extends PlacesCallbacksStub {
    private final ApiMethodImpl operation;

    public PlacesResultCallbacks(ApiMethodImpl operation) {
        this.operation = operation;
    }

    public PlacesResultCallbacks(ApiMethodImpl operation, Context context) {
        this(operation);
    }

    @Override
    public void onPlaceUserData(DataHolder holder) {
        failWith(holder);
    }

    @Override
    public void onStatus(Status status) {
        operation.setResult(status);
    }

    @Override
    public void onPlaceUpdates(DataHolder holder) {
        failWith(holder);
    }

    @Override
    public void onPlacesLoaded(DataHolder holder) {
        failWith(holder);
    }

    @Override
    public void onPlacePredictions(DataHolder holder) {
        failWith(holder);
    }

    @Override
    public void onNearbyAlerts(DataHolder holder) {
        failWith(holder);
    }

    private void failWith(DataHolder holder) {
        operation.fail(new Status(holder != null ? holder.getStatusCode() : 8));
    }
}
