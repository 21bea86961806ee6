package com.google.location.fusion.engine.data;

import android.os.Bundle;

/**
 * A location as the fusion filters take and give it: latitude and longitude in degrees times
 * 1e7, accuracy in millimetres. The altitude is NaN when the location has none.
 */
public final class Location2 {
    public final LocationSource source;
    public final int latitude;
    public final int longitude;
    public final int accuracy;
    public final long time;
    public final double altitude;
    public final float altitudeAccuracy;
    public final float bearing;
    public final float speed;
    public final Bundle extras;
    /** Which optional values are set: 4 speed, 8 bearing. */
    public final int flags;

    /**
     * Package-private, so locations come only from LocationBuilder.build. extras is shared with
     * the builder, not copied.
     */
    Location2(LocationBuilder b) {
        source = b.source;
        latitude = b.latitude;
        longitude = b.longitude;
        accuracy = b.accuracy;
        time = b.time;
        altitude = b.altitude;
        altitudeAccuracy = b.altitudeAccuracy;
        bearing = b.bearing;
        speed = b.speed;
        extras = b.extras;
        flags = b.flags;
    }

    public boolean hasAltitude() {
        // NaN is the builder's default and marks no altitude. setAltitude(NaN) also leaves none.
        return !Double.isNaN(altitude);
    }

    public static LocationBuilder newBuilder() {
        return new LocationBuilder();
    }

    /** A builder whose fields the caller copies from another location (fromLocation is its mark). */
    public static LocationBuilder newCopyBuilder() {
        // Only the mark is set. Fields the caller does not copy keep the builder's defaults.
        LocationBuilder builder = new LocationBuilder();
        builder.fromLocation = true;
        return builder;
    }
}
