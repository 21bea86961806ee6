package com.google.android.location.data;

/**
 * A Wi-Fi access point's cached position: its circle (position and accuracy), how sure the cache
 * is of it and how old the entry is.
 */
public final class ApInfo extends ApKey {
    public final Confidence confidence;
    public final long ageMillis;
    /** Lookups that found the entry but could not use it (see isValid and confidence). */
    public int unusableHits;

    public ApInfo(int latE7, int lngE7, int accuracyMm, Confidence confidence, long ageMillis) {
        super(latE7, lngE7, accuracyMm);
        this.confidence = confidence;
        this.ageMillis = ageMillis;
    }

    /** The entry holds a position: a circle of positive radius. */
    public boolean isValid() {
        // A zero or negative accuracy marks an entry without a position.
        return accuracyMm > 0;
    }

    /** The cache knows when it last heard of the access point (a non-negative age). */
    public boolean isTracked() {
        // A negative age means the cache has no record of when it last heard of the access point.
        return ageMillis >= 0;
    }

    @Override
    public String toString() {
        return super.toString() + " " + confidence + " age=" + ageMillis + "ms";
    }
}
