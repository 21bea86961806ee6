package com.android.cts.gms.fitness.data;

/**
 * Mutable holder of session settings; activityType starts at 4, not 0.
 */
public final class SessionBuilder {
    public long startTime = 0;
    public long endTime = 0;
    public String identifier = null;
    public String name;
    public String description;
    public int activityType = 4;
    public Application application;

    public SessionBuilder() {
        super();
    }
}
