package com.google.android.location.places.ui;

import android.os.Bundle;
import android.os.SystemClock;

import com.android.cts.gms.common.api.x;
import com.android.cts.gms.location.places.p;
import com.android.cts.gms.location.places.t;
import com.google.android.location.LocationFlags;

/**
 * Requests place updates once the API client connects, then unregisters itself.
 */
public final class PlaceUpdateConnectionCallbacks implements x {
    final PlacesUiController controller;

    public PlaceUpdateConnectionCallbacks(PlacesUiController controller) {
        this.controller = controller;
    }

    /**
     * Runs once on connect. It registers for place updates and then unregisters these callbacks,
     * so a later reconnect does not register again.
     */
    @Override
    public final void b_(Bundle connectionHint) {
        p placeRequest = new p();
        placeRequest.a = this.controller.filter;
        placeRequest.c = 100;
        placeRequest.b = (Long) LocationFlags.placePickerPlacesPlaceUpdatesInterval.d();
        long expirationTime = (Long) LocationFlags.placePickerPlacesPlaceUpdatesExpiration.d();
        // The expiration flag is relative; adding elapsed realtime makes it an absolute deadline
        // on that clock.
        long elapsedRealTime = SystemClock.elapsedRealtime();
        // Clamp to avoid overflow when adding the current time.
        placeRequest.d = expirationTime > Long.MAX_VALUE - elapsedRealTime
                ? Long.MAX_VALUE : expirationTime + elapsedRealTime;
        // A negative expiration flag can give a negative sum; clamp it to zero.
        if (placeRequest.d < 0L) {
            placeRequest.d = 0L;
        }
        t.f.a(this.controller.placesClient, placeRequest.a(),
                this.controller.getPlaceUpdateIntent());
        this.controller.placesClient.b(this);
    }

    @Override
    public final void e_(int i) {
    }
}
