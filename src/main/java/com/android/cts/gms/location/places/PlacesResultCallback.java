package com.android.cts.gms.location.places;

import android.os.Looper;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.location.places.internal.PlacesCallbacksStub;

/**
 * The callbacks binder a geo-data call hands the service: the places, predictions or status that
 * come back end the call with the operation's buffer (a status alone fails it with that status).
 * The result is posted on the operation's own looper, so the looper argument is only kept.
 * Used by the geo-data operations.
 */
public final class PlacesResultCallback extends PlacesCallbacksStub {
    private final PlacesDataOperation operation;
    final Looper looper;

    public PlacesResultCallback(PlacesDataOperation operation) {
        this(operation, null);
    }

    public PlacesResultCallback(PlacesDataOperation operation, Looper looper) {
        this.operation = operation;
        this.looper = looper;
    }

    @Override
    public void onPlacesLoaded(DataHolder holder) {
        deliver(holder);
    }

    @Override
    public void onPlacePredictions(DataHolder holder) {
        deliver(holder);
    }

    @Override
    public void onPlaceUpdates(DataHolder holder) {
        deliver(holder);
    }

    @Override
    public void onNearbyAlerts(DataHolder holder) {
        deliver(holder);
    }

    @Override
    public void onPlaceUserData(DataHolder holder) {
        deliver(holder);
    }

    @Override
    public void onStatus(Status status) {
        operation.fail(status);
    }

    private void deliver(DataHolder holder) {
        operation.setResult(operation.bufferOf(holder != null ? holder : DataHolder.empty(8)));
    }
}
