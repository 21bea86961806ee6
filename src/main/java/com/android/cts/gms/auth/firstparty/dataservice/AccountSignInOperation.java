/*
 * Holds a sign-in request until call is invoked, then submits it through signInAccount on the
 * supplied service and returns that service's result unchanged.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

final class AccountSignInOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final AccountSignInRequest request;

    AccountSignInOperation(TokenServiceClient tokenServiceClient, AccountSignInRequest accountSignInRequest) {
        service = tokenServiceClient;
        request = accountSignInRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.signInAccount(request);
    }
}
