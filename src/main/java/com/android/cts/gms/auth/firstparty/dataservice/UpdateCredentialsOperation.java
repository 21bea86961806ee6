/*
 * Defers a credentials update. The constructor stores the request, and call passes it to
 * updateCredentials on the service it receives and returns that result, propagating any
 * RemoteException.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

public final class UpdateCredentialsOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final UpdateCredentialsRequest request;

    public UpdateCredentialsOperation(TokenServiceClient tokenServiceClient, UpdateCredentialsRequest updateCredentialsRequest) {
        this.service = tokenServiceClient;
        this.request = updateCredentialsRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.updateCredentials(request);
    }
}
