/*
 * Turns a LatLng into a single place. It formats the point as text and sends that as the query to
 * getCurrentPlace on placesClient, over bounds whose two corners are both the point, with
 * DEFAULT_FILTER and a limit of one result. The first likelihood's place is frozen and kept. The
 * listener receives that place, or null when the query fails or returns nothing, unless the task
 * was cancelled. PlacesUiController.reverseGeocode cancels the previous task in currentTask before
 * submitting this one to the executor.
 */
package com.google.android.location.places.ui;

import android.util.Log;

import com.android.cts.gms.common.api.ay;
import com.android.cts.gms.location.places.Place;
import com.android.cts.gms.location.places.PlaceLikelihood;
import com.android.cts.gms.location.places.PlaceLikelihoodBuffer;
import com.android.cts.gms.location.places.Places;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LogUtil;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/** A reverse geocoding task. */
final class ReverseGeocodeTask extends PlacesTask {
    final PlacesUiController controller7;
    private final LatLng latLng;

    private volatile ay pendingResult = null;
    private PlaceLikelihoodBuffer likelihoodBuffer = null;
    private Place place = null;

    public ReverseGeocodeTask(PlacesUiController controller, LatLng latLng) {
        super(controller, (byte) 0);
        this.controller7 = controller;
        this.latLng = latLng;
    }

    @Override
    public final void run() {
        boolean success = false;
        try {
            // %.7f rounds latLng.b and latLng.c to seven decimals; for example, 1.23456789 becomes
            // 1.2345679. No Locale is passed, so the default locale picks the decimal separator.
            String reverseGeocodeIcuLatLng = String.format("%.7f, %.7f",
                Double.valueOf(this.latLng.b),
                Double.valueOf(this.latLng.c));
            // Both corners are the same point, so the bounds cover no area. The limit of 1 asks
            // for at most one likelihood.
            this.pendingResult = Places.placesApi.getCurrentPlace(
                this.controller7.placesClient,
                new LatLngBounds(this.latLng, this.latLng),
                reverseGeocodeIcuLatLng,
                PlacesUiController.DEFAULT_FILTER,
                1);
            this.likelihoodBuffer = (PlaceLikelihoodBuffer) this.pendingResult.a(
                ((Long) LocationFlags.placePickerPlacesServerDeadline.d()).longValue(),
                TimeUnit.MILLISECONDS);
            if (this.likelihoodBuffer.F_().c()) {
                this.place = null;
                if (this.likelihoodBuffer != null) {
                    // Only the first element is read. An empty buffer leaves place null, which
                    // ends as a failure.
                    Iterator iterator = this.likelihoodBuffer.iterator();
                    if (iterator.hasNext()) {
                        this.place = (Place) ((PlaceLikelihood) iterator.next()).getPlace().freeze();
                    }
                }
                if (place == null) {
                    if (Log.isLoggable("Places", Log.DEBUG)) {
                        LogUtil.debug("Places",
                                "Cannot find Place for address " + reverseGeocodeIcuLatLng);
                    }
                } else {
                    success = true;
                }
            } else {
                if (Log.isLoggable("Places", Log.DEBUG)) {
                    LogUtil.debug("Places", "Failed places query for " + reverseGeocodeIcuLatLng);
                }
            }
        } finally {
            // Runs even if the wait throws. The exception then leaves run() without a callback.
            pendingResult = null;
            if (likelihoodBuffer != null) {
                likelihoodBuffer.release();
            }
        }
        if (!cancelled) {
            // Same monitor as setListener, so the listener cannot be replaced between the null
            // check and the call.
            synchronized (controller7) {
                if (controller7.listener != null) {
                    if (success) {
                        controller7.listener.onReverseGeocodeResult(place);
                    } else {
                        // Failure is reported as null, so the listener cannot tell a failed query
                        // from a query with no result.
                        controller7.listener.onReverseGeocodeResult(null);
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
        ay result = pendingResult;
        if (result != null) {
            result.b();
        }
    }
}
