package com.android.cts.gms.people.identity.internal.models;

/**
 * Gives start and end times as longs, each with its own inclusive flag.
 */
public interface TimeRange {
    long getEndTime();
    long getStartTime();
    boolean isEndInclusive();
    boolean isStartInclusive();
}
