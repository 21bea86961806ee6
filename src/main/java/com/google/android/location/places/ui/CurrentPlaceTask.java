/*
 * Asks placeUpdatesApi for place likelihoods on placesClient with the controller's filter and
 * waits up to the placePickerPlacesServerDeadline flag in milliseconds. The place of every
 * likelihood is frozen into an array before the buffer is released. A successful result also
 * replaces the controller's attributions. The listener always hears through onCurrentPlacesFound:
 * an array, possibly empty, on success and null on failure, unless the task was cancelled.
 */
package com.google.android.location.places.ui;

import android.util.Log;

import com.android.cts.gms.common.api.ay;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.PlaceLikelihoodBuffer;
import com.android.cts.gms.location.places.Places;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LogUtil;

import java.util.concurrent.TimeUnit;

/**
 * Task queries the current place.
 */
public final class CurrentPlaceTask extends PlacesTask {
    final PlacesUiController controller4;

    private volatile ay pendingResult = null;
    private PlaceLikelihoodBuffer likelihoodBuffer = null;
    private Place[] places = null;

    private CurrentPlaceTask(PlacesUiController controller) {
        super(controller, (byte) 0);
        this.controller4 = controller;
    }

    /**
     * The byte is ignored. This public constructor exists only to reach the private one, following
     * the same pattern as PlacesTask.
     */
    public CurrentPlaceTask(PlacesUiController controller, byte marker) {
        this(controller);
    }

    @Override
    public final void run() {
        boolean success = false;
        try {
            this.pendingResult = Places.placeUpdatesApi.getPlaceLikelihoods(
                    this.controller4.placesClient, this.controller4.filter);
            this.likelihoodBuffer = (PlaceLikelihoodBuffer) this.pendingResult.a(
                    ((Long) LocationFlags.placePickerPlacesServerDeadline.d()).longValue(),
                    TimeUnit.MILLISECONDS);
            // An empty buffer still counts as success and yields a zero-length array.
            if (this.likelihoodBuffer.F_().c()) {
                if (this.likelihoodBuffer == null) {
                    this.places = new Place[0];
                } else {
                    this.places = new Place[this.likelihoodBuffer.getCount()];
                    for (int i = 0; i < this.likelihoodBuffer.getCount(); i++) {
                        // Each place is frozen while the buffer is open; finally releases the
                        // buffer afterwards.
                        this.places[i] = (Place) this.likelihoodBuffer
                                .getPlaceLikelihood(i)
                                .getPlace()
                                .freeze();
                    }
                }
                // Replaces attributions on every success, possibly with null, shared with
                // AutocompleteTask and NearbyPlacesTask.
                this.controller4.attributions =
                        (this.likelihoodBuffer == null || this.likelihoodBuffer.attributions == null
                                ? null : this.likelihoodBuffer.attributions);
                success = true;
            } else {
                if (Log.isLoggable("Places", Log.DEBUG)) {
                    LogUtil.debug("Places", "Failed getCurrentPlace query.");
                }
            }
        } finally {
            // If the wait throws, this block still releases the buffer and the exception skips the
            // callback.
            this.pendingResult = null;
            if (this.likelihoodBuffer != null) {
                this.likelihoodBuffer.release();
            }
        }
        if (!this.cancelled) {
            // Same monitor that setListener takes.
            synchronized (this.controller4) {
                if (this.controller4.listener != null) {
                    if (success) {
                        this.controller4.listener.onCurrentPlacesFound(this.places);
                    } else {
                        // Failure is reported as null, so listeners must tell null apart from an
                        // empty array.
                        this.controller4.listener.onCurrentPlacesFound(null);
                    }
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once into a local, because run() may clear it at the same
        // moment.
        super.cancel();
        ay result = this.pendingResult;
        if (result != null) {
            result.b();
        }
    }
}
