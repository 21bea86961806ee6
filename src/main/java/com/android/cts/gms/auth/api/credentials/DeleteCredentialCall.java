/*
 * A ServiceCall that CredentialManagerClient.execute runs against the bound service. It passes the
 * account name to fetchAllSettings and returns the service's Bundle as is.
 */
package com.android.cts.gms.auth.api.credentials;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService2;

public final class DeleteCredentialCall implements ServiceCall {
    /**
     * Stored, but not read by call.
     */
    final CredentialManagerClient client;
    final String accountName;

    public DeleteCredentialCall(CredentialManagerClient client, String accountName) {
        this.client = client;
        this.accountName = accountName;
    }

    @Override
    public final Bundle call(CredentialManagerService2 service) throws RemoteException {
        return service.fetchAllSettings(accountName);
    }
}
