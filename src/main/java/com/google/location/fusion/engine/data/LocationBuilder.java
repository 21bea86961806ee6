package com.google.location.fusion.engine.data;

import android.os.Bundle;

/** Builds a Location2; the fields may be set directly or through the setters. */
public final class LocationBuilder {
    /** True when the fields are copied from an existing location. */
    public boolean fromLocation;
    /**
     * Stays UNKNOWN unless a source is set.
     */
    public LocationSource source = LocationSource.UNKNOWN;
    public int latitude;
    public int longitude;
    public int accuracy;
    public long time;
    /**
     * NaN means no altitude, so hasAltitude is false unless this is set.
     */
    public double altitude = Double.NaN;
    public float altitudeAccuracy;
    public float bearing;
    public float speed;
    public Bundle extras;
    /** Which optional values are set: 4 speed, 8 bearing. */
    public int flags;

    LocationBuilder() {
    }

    public LocationBuilder setPosition(int latitude, int longitude, int accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        return this;
    }

    public LocationBuilder setSource(LocationSource source) {
        this.source = source;
        return this;
    }

    public LocationBuilder setBearing(float bearing) {
        this.bearing = bearing;
        // Marks bearing as set. setPosition and setAltitude touch no flags.
        this.flags |= 8;
        return this;
    }

    public LocationBuilder setAltitude(double altitude) {
        this.altitude = altitude;
        return this;
    }

    public Location2 build() {
        // Each call gives a new location from the current fields, and the builder stays usable.
        return new Location2(this);
    }
}
