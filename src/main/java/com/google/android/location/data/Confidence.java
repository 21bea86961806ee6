package com.google.android.location.data;

/**
 * How sure the cache is of an access point's position, from unknown to high.
 */
public enum Confidence {
    /**
     * Declared lowest first, with HIGH_CONFIDENCE last, as highest returns.
     */
    UNKNOWN,
    LOW_CONFIDENCE,
    MEDIUM_CONFIDENCE,
    HIGH_CONFIDENCE;

    public static Confidence highest() {
        return HIGH_CONFIDENCE;
    }
}
