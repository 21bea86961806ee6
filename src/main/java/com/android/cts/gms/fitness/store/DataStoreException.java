package com.android.cts.gms.fitness.store;

/** The fitness store could not read or write what it was asked to. */
public class DataStoreException extends Exception {
    /**
     * Checked, so every store call must handle or declare it.
     */
    public DataStoreException(String message) {
        super(message);
    }

    public DataStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
