package com.android.cts.gms.drive.auth;

import com.android.cts.gms.common.service.ServiceException;

/**
 * Thrown when a client has no authorization on its account; reported with its status code.
 */
public final class AuthorizationException extends ServiceException {
    public AuthorizationException(String message) {
        super(1502, message);
    }
}
