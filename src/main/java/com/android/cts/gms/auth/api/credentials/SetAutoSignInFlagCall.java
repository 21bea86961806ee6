/*
 * A ServiceCall that CredentialManagerClient.execute runs against the bound service. It forwards
 * the account name and flag to setAutoSignInEnabled and returns the service's Bundle as is.
 */
package com.android.cts.gms.auth.api.credentials;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.credentials.service.CredentialManagerService2;

public final class SetAutoSignInFlagCall implements ServiceCall {

    /**
     * Stored, but not read by call.
     */
    final CredentialManagerClient client;
    final String accountName;
    final boolean enabled;

    public SetAutoSignInFlagCall(CredentialManagerClient client, String accountName, boolean enabled) {
        this.client = client;
        this.accountName = accountName;
        this.enabled = enabled;
    }

    @Override
    public final Bundle call(CredentialManagerService2 service) throws RemoteException {
        return service.setAutoSignInEnabled(accountName, enabled);
    }
}
