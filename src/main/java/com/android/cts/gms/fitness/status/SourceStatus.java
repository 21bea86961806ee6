package com.android.cts.gms.fitness.status;

/** What the store holds of one source: whether it is live and the span of its data (ns). */
public final class SourceStatus {
    /**
     * Only active may change; start and end are fixed at construction.
     */
    public boolean active;
    private final long start;
    private final long end;

    public SourceStatus(boolean active, long start, long end) {
        this.active = active;
        this.start = start;
        this.end = end;
    }

    public final long getStart() {
        return start;
    }

    public final long getEnd() {
        return end;
    }
}
