package com.android.cts.gms.drive.auth;

import com.android.cts.gms.common.service.ServiceException;

/**
 * Thrown when a client has no authorization on its account (it disconnected): status 4, sign-in
 * required.
 */
public final class AuthorizationException extends ServiceException {
    public AuthorizationException(String message) {
        // Status 4 tells clients to sign in again.
        super(4, message);
    }
}
