package com.android.cts.gms.auth.api.credentials.service.store;

import com.android.cts.gms.auth.api.credentials.CredentialException;

/**
 * The credentials of an account that is not on the device, or whose id cannot be resolved, were asked for.
 */
public class AccountNotFoundException extends CredentialException {
    public AccountNotFoundException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * RemoteStore throws this when the id can't be resolved, and also when the server refuses to
     * clear.
     */
    public AccountNotFoundException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
