package com.google.android.location.copresence.operations;

/**
 * An operation row's id and its stored proto (a publication or subscription).
 */
public final class EventRecord {
    public final long id;
    public final byte[] data;

    /**
     * Holds the given array itself, so later writes to it show here.
     */
    EventRecord(long id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
