package com.google.android.location.places;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.location.places.internal.PlacesCallbacks;
import com.google.android.location.places.server.ResultCallback;
import com.google.android.location.util.LogUtil;

/**
 * Ends the places binder's alias call: the write's status (0 written, 10 an alias the server can't
 * keep, 8 no answer) goes to the client's callbacks as an empty place holder of that status; a
 * failed write is a network error (7). Used by PlacesServiceImpl.addPlaceAlias.
 */
public final class PlaceAliasCallback implements ResultCallback<Status> {
    final PlacesContext placesContext;
    private final PlacesCallbacks callbacks;

    public PlaceAliasCallback(PlacesContext placesContext, PlacesCallbacks callbacks) {
        this.placesContext = placesContext;
        this.callbacks = callbacks;
    }

    @Override
    public final void onSuccess(Status status) {
        deliver(DataHolder.empty(status.statusCode));
    }

    @Override
    public final void onFailure(Throwable error) {
        if (Log.isLoggable("Places", Log.WARN)) {
            LogUtil.warn("Places", "Writing the place alias failed", error);
        }
        deliver(DataHolder.empty(7));
    }

    private void deliver(DataHolder holder) {
        try {
            callbacks.onPlacesLoaded(holder);
        } catch (RemoteException e) {
            if (Log.isLoggable("Places", Log.INFO)) {
                LogUtil.info("Places", "place alias callback failed", e);
            }
        }
    }
}
