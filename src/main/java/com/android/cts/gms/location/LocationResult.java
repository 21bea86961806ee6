package com.android.cts.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

/**
 * The fixes of one location update, oldest first. a() tells whether it
 * holds a fix, b() is the newest one.
 */
public final class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations == null ? Collections.<Location>emptyList() : locations;
    }

    public static LocationResult create(Location location) {
        return new LocationResult(
                location == null ? null : Collections.singletonList(location));
    }

    public final boolean a() {
        return !locations.isEmpty();
    }

    public final Location b() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
