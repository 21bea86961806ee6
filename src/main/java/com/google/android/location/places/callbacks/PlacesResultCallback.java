package com.google.android.location.places.callbacks;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.android.cts.gms.location.places.internal.PlacesCallbacks;
import com.android.cts.gms.location.places.internal.WalletStore;
import com.google.android.location.places.callback.PlaceLikelihoodCallback;

import java.util.List;

/**
 * Hands a places answer to the client's callbacks binder: one row a likelihood (the columns the
 * client's buffers read) with the status code as the holder's. Written from its callers (the
 * places service's by-id, add-place and likelihood calls).
 */
public final class PlacesResultCallback implements PlaceLikelihoodCallback {
    private final PlacesCallbacks callbacks;

    public PlacesResultCallback(PlacesCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onResult(int placesStatusCode, List likelihoodList) {
        DataHolderBuilder builder = DataHolder.builder(WalletStore.COLUMNS);
        if (likelihoodList != null) {
            for (Object likelihood : likelihoodList) {
                builder.withRow(((PlaceLikelihoodEntity) likelihood).toDataRow());
            }
        }
        try {
            callbacks.onPlacesLoaded(builder.build(placesStatusCode));
        } catch (RemoteException e) {
            if (Log.isLoggable("Places", 4)) {
                Log.i("Places", "places callback failed", e);
            }
        }
    }
}
