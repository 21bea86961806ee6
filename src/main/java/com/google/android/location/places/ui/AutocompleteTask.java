/*
 * Sends a text query to getCurrentPlace on geoClient, limited to bounds, with the controller's
 * filter and at most placePickerMaxResults results, then waits up to the deadline flag in
 * milliseconds. On success it freezes the place of every likelihood into places and stores the
 * buffer's attributions on the controller. The listener then gets either the query with the places
 * or onAutocompleteFailed with the query, unless the task was cancelled.
 */
package com.google.android.location.places.ui;

import android.util.Log;

import com.android.cts.gms.common.api.ay;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.PlaceLikelihoodBuffer;
import com.android.cts.gms.location.places.Places;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LogUtil;

import java.util.concurrent.TimeUnit;

/**
 * A task to get autocomplete results.
 */
final class AutocompleteTask extends PlacesTask {
    final PlacesUiController controller8;

    private final LatLngBounds bounds;
    private final String query;
    private volatile ay pendingResult = null;
    private PlaceLikelihoodBuffer likelihoodBuffer = null;
    private Place[] places = null;

    public AutocompleteTask(PlacesUiController controller, String query, LatLngBounds bounds) {
        super(controller, (byte) 0);
        this.controller8 = controller;
        this.query = query;
        this.bounds = bounds;
    }

    @Override
    public final void run() {
        boolean success = false;
        try {
            // Uses geoClient, whereas NearbyPlacesTask and ReverseGeocodeTask send getCurrentPlace
            // through placesClient.
            this.pendingResult = Places.placesApi.getCurrentPlace(
                this.controller8.geoClient,
                this.bounds,
                this.query,
                this.controller8.filter,
                ((Integer) LocationFlags.placePickerMaxResults.d()).intValue());
            this.likelihoodBuffer = (PlaceLikelihoodBuffer) this.pendingResult.a(
                ((Long) LocationFlags.placePickerPlacesServerDeadline.d()).longValue(),
                TimeUnit.MILLISECONDS);
            // An empty buffer gives a zero-length places array and still counts as success.
            if (this.likelihoodBuffer.F_().c()) {
                if (this.likelihoodBuffer == null) {
                    this.places = new Place[0];
                } else {
                    this.places = new Place[this.likelihoodBuffer.getCount()];
                    for (int i = 0; i < this.likelihoodBuffer.getCount(); i++) {
                        // Each place is frozen while the buffer is still open, because finally
                        // releases it right after.
                        this.places[i] =
                            (Place) this.likelihoodBuffer.getPlaceLikelihood(i).getPlace().freeze();
                    }
                }
                // This overwrites the controller's attributions on every successful query, with
                // null when the buffer has none. CurrentPlaceTask and NearbyPlacesTask write the
                // same field, so it holds whatever the latest of them stored.
                this.controller8.attributions =
                    (this.likelihoodBuffer == null || this.likelihoodBuffer.attributions == null
                    ? null : this.likelihoodBuffer.attributions);
                success = true;
            } else {
                if (Log.isLoggable("Places", Log.DEBUG)) {
                    LogUtil.debug("Places", "Failed places query for " + this.bounds);
                }
            }
        } finally {
            // Runs even if the wait throws. The exception then leaves run() and no callback is
            // made.
            this.pendingResult = null;
            if (this.likelihoodBuffer != null) {
                this.likelihoodBuffer.release();
            }
        }
        if (!this.cancelled) {
            // Same monitor as setListener, so the listener cannot change between the null check
            // and the call.
            synchronized (this.controller8) {
                if (this.controller8.listener != null) {
                    if (success) {
                        this.controller8.listener.onPlacesFound(this.query, this.places);
                    } else {
                        this.controller8.listener.onAutocompleteFailed(this.query);
                    }
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // pendingResult is volatile and is read once, because run() nulls it when the wait ends.
        super.cancel();
        ay result = this.pendingResult;
        if (result != null) {
            result.b();
        }
    }
}
