/*
 * Sends one add-place request on geoClient, but only when geoClient.f() holds, and waits for the
 * result for up to the placePickerPlacesServerDeadline flag in milliseconds. The first place in
 * the returned buffer is frozen and kept, and the buffer is released in finally. Unless cancel()
 * has set the flag, the listener then gets either that place or the original request back. The
 * listener is reached under the controller's monitor, which the synchronized setListener also
 * takes.
 */
package com.google.android.location.places.ui;

import android.util.Log;

import com.android.cts.gms.common.api.ay;
import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.PlaceBuffer;
import com.android.cts.gms.location.places.Places;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LogUtil;

import java.util.concurrent.TimeUnit;

/**
 * Task that adds a place.
 */
public final class AddPlaceTask extends PlacesTask {
    final PlacesUiController controller2;

    private ay pendingResult = null;
    private PlaceBuffer placeBuffer = null;
    private Place place = null;
    private AddPlaceRequest request;

    public AddPlaceTask(PlacesUiController controller, AddPlaceRequest request) {
        super(controller, (byte) 0);
        this.controller2 = controller;
        this.request = request;
    }

    @Override
    public final void run() {
        // Stays false on every path that skips or fails the request, including geoClient.f() being
        // false, so those cases end in onAddPlaceFailed.
        boolean success = false;
        try {
            if (this.controller2.geoClient.f()) {
                this.pendingResult = Places.placesApi.addPlace(this.controller2.geoClient, this.request);
                this.placeBuffer = (PlaceBuffer) this.pendingResult.a(
                                ((Long) LocationFlags.placePickerPlacesServerDeadline.d())
                                .longValue(),
                                TimeUnit.MILLISECONDS);
                // A null buffer and a buffer whose F_().c() is false both count as failure. An
                // empty buffer leaves place null, so it fails too.
                if (this.placeBuffer != null && this.placeBuffer.F_().c()) {
                    this.place = this.placeBuffer.getCount() > 0
                            ? (Place) this.placeBuffer.getPlace(0).freeze() : null;
                    if (this.place != null) {
                        success = true;
                    } else {
                        if (Log.isLoggable("Places", Log.DEBUG)) {
                            LogUtil.debug("Places",
                                    "Bad add a place result for " + this.request + ": " + this.place);
                        }
                    }
                } else {
                    if (Log.isLoggable("Places", Log.DEBUG)) {
                        LogUtil.debug("Places", "Failed add a place for " + this.request);
                    }
                }
            }
        } finally {
            // The field is cleared first so that a later cancel() has nothing to call b() on. The
            // release runs only after place was frozen. If the wait throws, the exception leaves
            // run() after this block and no listener method is called.
            this.pendingResult = null;
            if (this.placeBuffer != null) {
                this.placeBuffer.release();
            }
        }
        if (!this.cancelled) {
            // This is the same monitor that setListener takes, so the listener cannot be swapped
            // between the null check and the call.
            synchronized (this.controller2) {
                if (this.controller2.listener != null) {
                    if (success) {
                        this.controller2.listener.onAddPlaceSucceeded(this.place);
                    } else {
                        this.controller2.listener.onAddPlaceFailed(this.request);
                    }
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // The flag is set before the pending result is read. It is read into a local because run()
        // may clear the field on its own thread at any moment.
        super.cancel();
        ay result = this.pendingResult;
        if (result != null) {
            result.b();
        }
    }
}
