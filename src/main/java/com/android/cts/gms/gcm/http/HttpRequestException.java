package com.android.cts.gms.gcm.http;

/**
 * Checked exception carrying only a message, with no cause attached.
 */
public final class HttpRequestException extends Exception {
    public HttpRequestException(String message) {
        super(message);
    }
}
