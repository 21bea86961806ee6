package com.google.android.location.data;

import java.util.Collections;
import java.util.Set;

/**
 * What a locator answers: which locator it was (its type), the location (null when none was
 * found), its confidence and the keys of the access points it left out.
 */
public final class LocationResult2 {
    /** The shared empty key set; callers compare against it by identity before adding. */
    public static final Set EMPTY_APS = Collections.emptySet();
    /**
     * The same object as EMPTY_APS, so identity checks treat both alike; adding to it throws
     * UnsupportedOperationException.
     */
    public static final Set NO_OUTLIERS = EMPTY_APS;

    public final int type;
    public final ApKey location;
    public final int confidence;
    public final Set excludedKeys;

    public LocationResult2(int type, ApKey location, int confidence, Set excludedKeys) {
        this.type = type;
        this.location = location;
        this.confidence = confidence;
        // The set is kept as given, not copied.
        this.excludedKeys = excludedKeys;
    }

    @Override
    public String toString() {
        return "LocationResult [type=" + type + ", location=" + location + ", confidence="
                + confidence + ", excluded=" + excludedKeys + "]";
    }
}
