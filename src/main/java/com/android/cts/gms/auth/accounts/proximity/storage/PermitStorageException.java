package com.android.cts.gms.auth.accounts.proximity.storage;

/**
 * A permit could not be read from or written to the permit storage.
 */
public class PermitStorageException extends Exception {
    /**
     * The cause is null when the write was refused rather than failing with an exception.
     */
    public PermitStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
