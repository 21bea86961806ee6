package com.google.location.fusion.core.filter;

import com.google.location.fusion.KalmanLocationFilter;
import com.google.location.fusion.KalmanModel;
import com.google.location.fusion.LocationFilter;
import com.google.location.fusion.LocationProvider;
import com.google.location.fusion.engine.data.Location2;

/**
 * The fused engine's default filter: a Kalman filter over the fixes' positions in the plane.
 */
public final class DefaultLocationFilter extends LocationProvider {
    /**
     * Field initialisers run before the constructor body, so the filters array below holds this
     * filter.
     */
    private final LocationFilter kalman = new KalmanLocationFilter(new KalmanModel());

    public DefaultLocationFilter() {
        this.filters = new LocationFilter[] {kalman};
    }

    @Override
    public Location2 getLocation() {
        // Answers come only from the Kalman filter. getLevel and reset still come from
        // LocationProvider.
        return kalman.getLocation();
    }

    @Override
    public long getTimestamp() {
        return kalman.getTimestamp();
    }
}
