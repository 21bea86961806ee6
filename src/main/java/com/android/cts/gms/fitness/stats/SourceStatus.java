package com.android.cts.gms.fitness.stats;

/** What a source holds: its point count, whether it is the server's, and its time range. */
public final class SourceStatus {
    /**
     * All fields are final: a changed status needs a new instance.
     */
    public final long count;
    public final boolean remote;
    private final long minTime;
    private final long maxTime;

    public SourceStatus(long count, boolean remote, long minTime, long maxTime) {
        this.count = count;
        this.remote = remote;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    public long getMinTime() {
        return minTime;
    }

    public long getMaxTime() {
        return maxTime;
    }
}
