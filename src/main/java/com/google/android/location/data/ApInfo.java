package com.google.android.location.data;

/**
 * A Wi-Fi access point's cached position: its circle (position and accuracy), how sure the cache
 * is of it and how old the entry is.
 */
public final class ApInfo extends ApKey {
    public final Confidence confidence;
    public final long ageMillis;

    public ApInfo(int latE7, int lngE7, int accuracyMm, Confidence confidence, long ageMillis) {
        super(latE7, lngE7, accuracyMm);
        this.confidence = confidence;
        this.ageMillis = ageMillis;
    }

    @Override
    public String toString() {
        return super.toString() + " " + confidence + " age=" + ageMillis + "ms";
    }
}
