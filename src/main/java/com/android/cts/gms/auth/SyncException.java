package com.android.cts.gms.auth;

/**
 * Signals that a request to one of the program's servers could not be made for its account
 * because the account gave no auth token.
 */
public class SyncException extends AuthException {
    /**
     * Callers that catch AuthException also catch this, since it extends that type.
     */
    public SyncException(String message) {
        super(message);
    }
}
