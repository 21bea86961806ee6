package com.android.cts.gms.fitness.store;

/**
 * The span of a source to read, in nanoseconds, with the most recent points to keep (limit; 0 for
 * all) and the number of values a point may hold (maxValues).
 */
public final class TimeSpan {
    /**
     * Nanoseconds, inclusive at both ends in MemoryDataStore's reads.
     */
    public final long start;
    public final long end;
    public final int limit;
    public final int maxValues;

    public TimeSpan(long start, long end, int limit, int maxValues) {
        this.start = start;
        this.end = end;
        this.limit = limit;
        this.maxValues = maxValues;
    }

    /** A span whose start was not given. */
    public final boolean isOpenStart() {
        // A real start of 0 is also taken as open.
        return start == 0L;
    }
}
