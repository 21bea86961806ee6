package com.android.cts.gms.common.service;

/**
 * An operation's failure with the status code to report for it; ServiceBase reports it through
 * the operation's onStatus.
 */
public class ServiceException extends Exception {
    /**
     * The field is public as well as readable through getStatusCode; ServiceBase reads the field
     * directly.
     */
    public final int statusCode;

    public ServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    /**
     * The byte argument is ignored; the result is the same as the two-argument form.
     */
    public ServiceException(int statusCode, String message, byte unused) {
        this(statusCode, message);
    }

    public final int getStatusCode() {
        return statusCode;
    }
}
