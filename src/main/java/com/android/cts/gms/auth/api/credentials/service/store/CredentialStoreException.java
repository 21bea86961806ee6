package com.android.cts.gms.auth.api.credentials.service.store;

import com.android.cts.gms.auth.api.credentials.CredentialException;

/**
 * The local credential store could not be changed.
 */
public class CredentialStoreException extends CredentialException {
    public CredentialStoreException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Keeps the cause, such as a failed account id lookup.
     */
    public CredentialStoreException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
