package com.android.cts.gms.people.sync;

/** A people sync was cancelled or cannot go on. */
public class SyncException extends Exception {
    /**
     * The message tells why the sync was cancelled or stopped.
     */
    public SyncException(String message) {
        super(message);
    }
}
