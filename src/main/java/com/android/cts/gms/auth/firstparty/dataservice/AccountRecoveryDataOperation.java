/*
 * Packages an AccountRecoveryDataRequest as a deferred AccountServiceCall. When invoked, call
 * hands the stored request to fetchAccountRecoveryData on the service it receives and returns that
 * response as is.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

final class AccountRecoveryDataOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final AccountRecoveryDataRequest request;

    AccountRecoveryDataOperation(TokenServiceClient tokenServiceClient, AccountRecoveryDataRequest accountRecoveryDataRequest) {
        service = tokenServiceClient;
        request = accountRecoveryDataRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.fetchAccountRecoveryData(request);
    }
}
