package com.google.location.fusion;

import com.google.location.fusion.engine.data.Location2;

/**
 * A location filter that passes every input on to the filters it holds; a subclass sets filters
 * and answers with their results or its own.
 */
public abstract class LocationProvider implements LocationFilter {
    /**
     * Empty until a subclass sets it. Inputs are then dropped, and getLevel gives 0.
     */
    protected LocationFilter[] filters = new LocationFilter[0];

    @Override
    public void onActivity(long clientRealtimeNanos, ActivityType newActivityType) {
        // Each filter sees every input, in array order.
        for (LocationFilter filter : filters) {
            filter.onActivity(clientRealtimeNanos, newActivityType);
        }
    }

    @Override
    public void onMotion(long clientRealtimeNanos, float worldDeltaEastMeters,
            float worldDeltaNorthMeters) {
        for (LocationFilter filter : filters) {
            filter.onMotion(clientRealtimeNanos, worldDeltaEastMeters, worldDeltaNorthMeters);
        }
    }

    @Override
    public void onSensorEvent(long clientRealtimeNanos, int sensor, float value) {
        for (LocationFilter filter : filters) {
            filter.onSensorEvent(clientRealtimeNanos, sensor, value);
        }
    }

    @Override
    public void onLocation(long clientRealtimeNanos, Location2 newLocation) {
        for (LocationFilter filter : filters) {
            filter.onLocation(clientRealtimeNanos, newLocation);
        }
    }

    /** The highest level among the filters. */
    @Override
    public int getLevel(long nanosAgo) {
        // Starting at 0 means negative levels never show, and no filters gives 0.
        int level = 0;
        for (LocationFilter filter : filters) {
            level = Math.max(level, filter.getLevel(nanosAgo));
        }
        return level;
    }

    @Override
    public void reset() {
        for (LocationFilter filter : filters) {
            filter.reset();
        }
    }
}
