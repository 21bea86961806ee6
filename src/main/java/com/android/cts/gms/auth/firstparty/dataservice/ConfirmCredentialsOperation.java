/*
 * Wraps a ConfirmCredentialsRequest as an AccountServiceCall. When invoked, call sends the stored
 * request to confirmCredentials on the service it receives and returns the service's result
 * unchanged.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

final class ConfirmCredentialsOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final ConfirmCredentialsRequest request;

    ConfirmCredentialsOperation(TokenServiceClient tokenServiceClient, ConfirmCredentialsRequest confirmCredentialsRequest) {
        service = tokenServiceClient;
        request = confirmCredentialsRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.confirmCredentials(request);
    }
}
