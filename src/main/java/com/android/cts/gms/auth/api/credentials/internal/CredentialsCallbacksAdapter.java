/*
 * Base class for callbacks that only expect a status. Subclasses override onStatusResult, while
 * the credential handler is final, so any credential result delivered to such a subclass throws
 * UnsupportedOperationException.
 */
package com.android.cts.gms.auth.api.credentials.internal;

import com.android.cts.gms.auth.api.credentials.Credential;
import com.android.cts.gms.common.api.Status;

/**
 * Both handlers throw by default, so a subclass that does not override onStatusResult fails on
 * every call it receives.
 */
public class CredentialsCallbacksAdapter extends CredentialsCallbacksStub {
    @Override
    public final void onCredentialResult(Status status, Credential credential) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusResult(Status status) {
        throw new UnsupportedOperationException();
    }
}
