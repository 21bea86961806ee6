package com.google.android.ulr;

/**
 * The rate at which location reporting asked for locations: the interval, in milliseconds.
 */
public final class ApiRate {
    /**
     * May be null; stored as given.
     */
    private final Long interval;

    public ApiRate(Long interval) {
        this.interval = interval;
    }

    public Long getInterval() {
        return interval;
    }
}
