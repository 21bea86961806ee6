package com.android.cts.gms.auth.firstparty.proximity;

/**
 * A proximity message could not be authorized.
 */
public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }

    public AuthorizationException(Throwable cause) {
        super(cause);
    }
}
