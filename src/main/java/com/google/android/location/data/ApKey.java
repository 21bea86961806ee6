package com.google.android.location.data;

/**
 * A position in degrees times 10^7 with its accuracy in millimetres.
 */
public class ApKey {
    public final int latE7;
    public final int lngE7;
    public final int accuracyMm;

    public ApKey(int latE7, int lngE7, int accuracyMm) {
        this.latE7 = latE7;
        this.lngE7 = lngE7;
        this.accuracyMm = accuracyMm;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ApKey)) {
            return false;
        }
        ApKey other = (ApKey) o;
        // All three fields must match; the same point with another accuracy is a different key.
        return latE7 == other.latE7 && lngE7 == other.lngE7 && accuracyMm == other.accuracyMm;
    }

    @Override
    public int hashCode() {
        // Hashed over the same three fields as equals; int overflow only wraps.
        return ((17 * 31 + latE7) * 31 + lngE7) * 31 + accuracyMm;
    }

    @Override
    public String toString() {
        return "[" + latE7 + ", " + lngE7 + ", acc=" + accuracyMm + "mm]";
    }
}
