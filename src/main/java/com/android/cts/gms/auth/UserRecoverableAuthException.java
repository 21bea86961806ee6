package com.android.cts.gms.auth;

import android.content.Intent;

/**
 * Signals that no token could be had until the user acts (signs in again or grants access); the
 * intent, when there is one, starts what the user must do.
 */
public class UserRecoverableAuthException extends AuthException {
    private final Intent intent;

    /**
     * Without an intent, getIntent answers null, so callers must check before starting it.
     */
    public UserRecoverableAuthException(String message) {
        this(message, null);
    }

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    /**
     * May be null; see the one-argument constructor.
     */
    public Intent getIntent() {
        return intent;
    }
}
