package com.android.cts.gms.auth.api.credentials.service.store;

import com.android.cts.gms.auth.api.credentials.CredentialException;

/**
 * An account name could not be resolved to the account's stable id.
 */
public class AccountIdException extends CredentialException {
    public AccountIdException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * The lookup's failure is kept as the cause, so its reason survives the wrapping.
     */
    public AccountIdException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
