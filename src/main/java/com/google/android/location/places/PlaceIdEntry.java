package com.google.android.location.places;

/**
 * A place id with the likelihood that the device is at that place.
 */
public final class PlaceIdEntry {
    public final String placeId;
    public final float likelihood;

    public PlaceIdEntry(String placeId, float likelihood) {
        this.placeId = placeId;
        this.likelihood = likelihood;
    }

    @Override
    public String toString() {
        // This prints as id:likelihood, for example "abc:0.75". PlaceResult2's toString lists
        // places this way.
        return placeId + ":" + likelihood;
    }
}
