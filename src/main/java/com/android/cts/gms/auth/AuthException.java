package com.android.cts.gms.auth;

/**
 * Signals that no auth token could be had for an account.
 */
public class AuthException extends Exception {
    /**
     * The message names the account or scope that failed.
     */
    public AuthException(String message) {
        super(message);
    }
}
