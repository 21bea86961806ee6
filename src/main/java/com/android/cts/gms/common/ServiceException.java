package com.android.cts.gms.common;

/**
 * Thrown when the services of this program are missing or unusable; errorCode is a
 * ConnectionResult status code.
 */
public class ServiceException extends Exception {
    public final int errorCode;

    public ServiceException(int errorCode) {
        // The message carries the code, so a code of 1 gives "Services not available: 1".
        super("Services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
