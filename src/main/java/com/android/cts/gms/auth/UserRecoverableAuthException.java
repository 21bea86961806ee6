package com.android.cts.gms.auth;

/**
 * Signals that no token could be had until the user acts (signs in again or grants access).
 */
public class UserRecoverableAuthException extends AuthException {
    public UserRecoverableAuthException(String message) {
        super(message);
    }
}
