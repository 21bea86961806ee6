package com.android.cts.gms.auth.firstparty.proximity;

/**
 * A proximity message could not be authorized.
 */
public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }

    public AuthorizationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes the cause's toString(), as Exception(Throwable) sets it.
     */
    public AuthorizationException(Throwable cause) {
        super(cause);
    }
}
