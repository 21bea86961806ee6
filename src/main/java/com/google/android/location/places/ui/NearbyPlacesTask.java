/*
 * Finds places inside bounds by calling getCurrentPlace on placesClient with the query "*", the
 * controller's filter and at most placePickerMaxResults results. It waits up to the deadline flag
 * in milliseconds. On success it freezes the place of every likelihood into an array and stores
 * the buffer's attributions on the controller. The listener then gets onNearbyPlacesFound with the
 * array or onNearbyPlacesFailed, unless the task was cancelled.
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

/** A task to find nearby places. */
public final class NearbyPlacesTask extends PlacesTask {
    final PlacesUiController controller6;
    private final LatLngBounds bounds;

    private volatile ay pendingResult = null;
    private PlaceLikelihoodBuffer likelihoodBuffer = null;
    private Place[] places = null;

    public NearbyPlacesTask(PlacesUiController controller, LatLngBounds bounds) {
        super(controller, (byte) 0);
        this.controller6 = controller;
        this.bounds = bounds;
    }

    @Override
    public final void run() {
        boolean success = false;
        try {
            // Same call as AutocompleteTask, but on placesClient and with "*" as the query string
            // instead of user text.
            this.pendingResult = Places.placesApi.getCurrentPlace(
                this.controller6.placesClient,
                this.bounds,
                "*",
                this.controller6.filter,
                ((Integer) LocationFlags.placePickerMaxResults.d()).intValue());
            this.likelihoodBuffer = (PlaceLikelihoodBuffer) this.pendingResult.a(
                ((Long) LocationFlags.placePickerPlacesServerDeadline.d()).longValue(),
                TimeUnit.MILLISECONDS);
            // An empty buffer still counts as success and yields a zero-length array, not a
            // failure callback.
            if (this.likelihoodBuffer.F_().c()) {
                if (this.likelihoodBuffer == null) {
                    this.places = new Place[0];
                } else {
                    this.places = new Place[this.likelihoodBuffer.getCount()];
                    for (int i = 0; i < this.likelihoodBuffer.getCount(); i++) {
                        // Each place is frozen before finally releases the buffer.
                        this.places[i] =
                            (Place) this.likelihoodBuffer.getPlaceLikelihood(i).getPlace().freeze();
                    }
                }
                // Overwrites the shared attributions, possibly with null. AutocompleteTask and
                // CurrentPlaceTask write the same field.
                this.controller6.attributions =
                    (this.likelihoodBuffer == null || this.likelihoodBuffer.attributions == null
                    ? null : this.likelihoodBuffer.attributions);
                success = true;
            } else {
                if (Log.isLoggable("Places", Log.DEBUG)) {
                    LogUtil.debug("Places", "Failed places query for " + this.bounds);
                }
            }
        } finally {
            // Runs even when the wait throws. The exception then leaves run() without any
            // callback.
            this.pendingResult = null;
            if (this.likelihoodBuffer != null) {
                this.likelihoodBuffer.release();
            }
        }
        if (!this.cancelled) {
            // Same monitor as the synchronized setListener.
            synchronized (this.controller6) {
                if (this.controller6.listener != null) {
                    if (success) {
                        this.controller6.listener.onNearbyPlacesFound(this.places);
                    } else {
                        this.controller6.listener.onNearbyPlacesFailed();
                    }
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // The volatile field is read once into a local, because run() may clear it concurrently.
        super.cancel();
        ay result = this.pendingResult;
        if (result != null) {
            result.b();
        }
    }
}
