/*
 * Builds a place-update request when b_ is called and hands it to
 * placeUpdatesApi.requestPlaceUpdates, together with the controller's PendingIntent from
 * getPlaceUpdateIntent. Afterwards it passes itself to placesClient.b. The request uses priority
 * 100, the controller's filter, an interval flag and an expiration time derived from another flag
 * plus the device uptime. The Bundle argument is not read.
 */
package com.google.android.location.places.ui;

import android.os.Bundle;
import android.os.SystemClock;

import com.android.cts.gms.common.api.x;
import com.android.cts.gms.location.places.PlaceRequestBuilder;
import com.android.cts.gms.location.places.Places;
import com.google.android.location.LocationFlags;

/**
 * Requests place updates once the API client connects, then unregisters itself.
 */
public final class PlaceUpdateConnectionCallbacks implements x {
    final PlacesUiController controller;

    public PlaceUpdateConnectionCallbacks(PlacesUiController controller) {
        this.controller = controller;
    }

    @Override
    public final void b_(Bundle connectionHint) {
        PlaceRequestBuilder placeRequest = new PlaceRequestBuilder();
        placeRequest.filter = this.controller.filter;
        placeRequest.priority = 100;
        placeRequest.interval = (Long) LocationFlags.placePickerPlacesPlaceUpdatesInterval.d();
        long expirationTime = (Long) LocationFlags.placePickerPlacesPlaceUpdatesExpiration.d();
        // Example: an expiration flag of 3600000 at an uptime of 10000 gives 3610000. A flag of
        // Long.MAX_VALUE with any positive uptime would wrap negative, so Long.MAX_VALUE is used
        // instead.
        long elapsedRealTime = SystemClock.elapsedRealtime();
        // Clamp to avoid overflow when adding the current time.
        placeRequest.expirationTime = expirationTime > Long.MAX_VALUE - elapsedRealTime
                ? Long.MAX_VALUE : expirationTime + elapsedRealTime;
        // A negative flag larger than the uptime, such as -20000 at an uptime of 10000, sums to
        // -10000 and is raised to 0 here.
        if (placeRequest.expirationTime < 0L) {
            placeRequest.expirationTime = 0L;
        }
        Places.placeUpdatesApi.requestPlaceUpdates(this.controller.placesClient, placeRequest.build(),
                this.controller.getPlaceUpdateIntent());
        // Runs only after requestPlaceUpdates has been issued.
        this.controller.placesClient.b(this);
    }

    @Override
    public final void e_(int i) {
    }
}
