/*
 * A ServiceCall that CredentialManagerClient.execute runs against the bound credential service. It
 * forwards the account name, origin and never-save flag to setNeverSave and returns the service's
 * Bundle as is.
 */
package com.android.cts.gms.auth.api.credentials;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService2;

final class AccountSettingsCall implements ServiceCall {
    final boolean neverSave;
    /**
     * Kept for the caller, but call does not read it.
     */
    final CredentialManagerClient client;
    final String origin;
    final String accountName;

    AccountSettingsCall(CredentialManagerClient client, String accountName, String origin, boolean neverSave) {
        this.client = client;
        this.accountName = accountName;
        this.origin = origin;
        this.neverSave = neverSave;
    }

    @Override
    public final Bundle call(CredentialManagerService2 service) throws RemoteException {
        return service.setNeverSave(accountName, origin, neverSave);
    }
}
