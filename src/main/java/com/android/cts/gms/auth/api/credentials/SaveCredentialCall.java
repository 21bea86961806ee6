/*
 * A ServiceCall that CredentialManagerClient.execute runs against the bound service. It forwards
 * the name, type and token to getAccountData and returns the service's Bundle as is.
 */
package com.android.cts.gms.auth.api.credentials;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService2;

public final class SaveCredentialCall implements ServiceCall {
    final String name;
    final String token;
    /**
     * Stored, but not read by call.
     */
    final CredentialManagerClient client;
    final String type;

    public SaveCredentialCall(CredentialManagerClient client, String name, String type, String token) {
        this.client = client;
        this.name = name;
        this.type = type;
        this.token = token;
    }

    @Override
    public final Bundle call(CredentialManagerService2 service) throws RemoteException {
        return service.getAccountData(name, type, token);
    }
}
