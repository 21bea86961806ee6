package com.android.cts.gms.icing;

/** The last sequence number that the index has taken in (or committed) for one corpus. */
public final class IndexSequence {
    /**
     * Zero until something assigns it; public and mutable.
     */
    public long sequenceNumber;
}
