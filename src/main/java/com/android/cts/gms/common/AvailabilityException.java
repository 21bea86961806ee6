package com.android.cts.gms.common;

/**
 * Thrown when a module of this program cannot be used; errorCode is a ConnectionResult status
 * code.
 */
public class AvailabilityException extends Exception {
    public final int errorCode;

    public AvailabilityException(int errorCode) {
        // The code appears in the message, e.g. code 3 gives "Not available: 3".
        super("Not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
