package com.android.cts.gms.auth;

/**
 * Signals that no token could be had because the services that hand them out are unavailable.
 */
public class PlayServicesUnavailableException extends AuthException {
    /**
     * Because this is an AuthException, callers catching AuthException also catch this.
     */
    public PlayServicesUnavailableException(String message) {
        super(message);
    }
}
