/*
 * Asks geoClient for autocomplete predictions for query within bounds and waits up to the
 * placePickerPlacesServerDeadline flag in milliseconds. Every prediction is frozen into an entity
 * array before the buffer is released in finally. Only a successful result reaches the listener,
 * through onPredictionsFound. A failed query is logged at debug level and produces no callback.
 * cancel() sets the flag and calls b() on any pending result still held.
 */
package com.google.android.location.places.ui;

import android.util.Log;

import com.android.cts.gms.common.api.ay;
import com.android.cts.gms.common.internal.cg;
import com.android.cts.gms.location.places.AutocompletePrediction;
import com.android.cts.gms.location.places.AutocompletePredictionBuffer;
import com.android.cts.gms.location.places.internal.AutocompletePredictionEntity;
import com.android.cts.gms.location.places.Places;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LogUtil;

import java.util.concurrent.TimeUnit;

/** A task to get autocomplete predictions. */
final class AutocompletePredictionsTask extends PlacesTask {
    final PlacesUiController controller9;

    /**
     * Set only while run() waits on it. cancel() reads it from another thread.
     */
    ay pendingResult = null;
    AutocompletePredictionBuffer placeBuffer = null;
    AutocompletePredictionEntity[] predictions = null;
    private final String query;
    private final LatLngBounds bounds;

    public AutocompletePredictionsTask(PlacesUiController controller, String query,
            LatLngBounds bounds) {
        super(controller, (byte) 0);
        this.controller9 = controller;
        cg.a(query);
        this.query = query;
        this.bounds = bounds;
    }

    @Override
    public final void run() {
        boolean success = false;
        try {
            this.pendingResult = Places.placesApi.getAutocompletePredictions(
                this.controller9.geoClient, this.query, this.bounds);
            this.placeBuffer = (AutocompletePredictionBuffer) this.pendingResult.a(
                ((Long) LocationFlags.placePickerPlacesServerDeadline.d()).longValue(),
                TimeUnit.MILLISECONDS);
            // On success the array length equals getCount(), so an empty buffer yields a
            // zero-length array, not null.
            if (this.placeBuffer.F_().c()) {
                this.predictions = new AutocompletePredictionEntity[this.placeBuffer.getCount()];
                for (int i = 0; i < this.placeBuffer.getCount(); i++) {
                    // Each entry is frozen while the buffer is still open, before finally releases
                    // it.
                    this.predictions[i] = (AutocompletePredictionEntity)
                            ((AutocompletePrediction) this.placeBuffer.get(i)).freeze();
                }
                success = true;
            } else {
                if (Log.isLoggable("Places", Log.DEBUG)) {
                    LogUtil.debug("Places", "Failed query suggestion query for " + this.query);
                }
            }
        } finally {
            // Runs even if the wait throws. In that case the exception leaves run() and the
            // listener is not called.
            this.pendingResult = null;
            if (this.placeBuffer != null) {
                this.placeBuffer.release();
            }
        }
        if (!this.cancelled) {
            // Same monitor as the synchronized setListener, so the listener cannot be replaced
            // mid-call.
            synchronized (this.controller9) {
                if (this.controller9.listener != null) {
                    // There is no failure branch, so a failed query leaves the listener uncalled.
                    if (success) {
                        this.controller9.listener.onPredictionsFound(this.predictions);
                    }
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // Reads the field once into a local, because run() clears it on its own thread.
        super.cancel();
        ay result = this.pendingResult;
        if (result != null) {
            result.b();
        }
    }
}
