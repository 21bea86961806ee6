package com.android.cts.gms.appdatasearch;

/** The feature a corpus's global search config carries when it takes the default behaviour (id 1). */
public final class DefaultFeatures {
    private DefaultFeatures() {
    }

    public static Feature get() {
        // Each call asks SearchFeatures for feature id 1.
        return SearchFeatures.of(1);
    }
}
