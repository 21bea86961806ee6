package com.google.android.location.data;

/**
 * Builds a location circle (ApKey) field by field.
 */
public final class LocationBuilder {
    public int latE7;
    public int lngE7;
    public int accuracyMm;

    public LocationBuilder() {
    }

    /**
     * Copies the three fields; changes to the builder never touch the given key.
     */
    public LocationBuilder(ApKey location) {
        latE7 = location.latE7;
        lngE7 = location.lngE7;
        accuracyMm = location.accuracyMm;
    }

    public void setLocation(int latE7, int lngE7) {
        this.latE7 = latE7;
        this.lngE7 = lngE7;
    }

    /**
     * Returns this, so calls can be chained.
     */
    public LocationBuilder setLatLng(int latE7, int lngE7) {
        setLocation(latE7, lngE7);
        return this;
    }

    /**
     * Each call makes a new ApKey from the current fields.
     */
    public ApKey build() {
        return new ApKey(latE7, lngE7, accuracyMm);
    }
}
