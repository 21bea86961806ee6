package com.android.cts.gms.drive.metadata.sync.syncadapter;

/**
 * A metadata sync that could not run (no server set, an answer it could not read).
 */
public final class SyncException extends Exception {
    /**
     * For a sync that could not run and has no underlying exception, such as when no server is
     * set.
     */
    public SyncException(String message) {
        super(message);
    }

    /**
     * Keeps the cause, such as the failure to read a server answer.
     */
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
