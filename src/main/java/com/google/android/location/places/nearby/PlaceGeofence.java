package com.google.android.location.places.nearby;

import com.android.cts.gms.maps.model.LatLng;

/**
 * A personal place's circle for nearby alerts: its centre, radius in metres and the loitering time
 * in milliseconds that an alert waits for (-1: none), as the places server's answers give it.
 */
public final class PlaceGeofence {
    public final LatLng center;
    public final float radius;
    public final int loiteringTimeMs;

    /**
     * -1 means no loitering time, so an alert need not wait.
     */
    public PlaceGeofence(LatLng center, float radius) {
        this(center, radius, -1);
    }

    /**
     * No range check is made on radius or loitering time here.
     */
    public PlaceGeofence(LatLng center, float radius, int loiteringTimeMs) {
        this.center = center;
        this.radius = radius;
        this.loiteringTimeMs = loiteringTimeMs;
    }

    @Override
    public String toString() {
        return "PlaceGeofence{" + center + ", " + radius + "m, " + loiteringTimeMs + "ms}";
    }
}
