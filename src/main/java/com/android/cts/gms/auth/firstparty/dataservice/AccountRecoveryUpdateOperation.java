/*
 * Wraps an AccountRecoveryUpdateRequest for later execution. When invoked, call passes it to
 * updateAccountRecovery on whichever AccountService2 it is handed and returns the result, letting
 * RemoteException escape.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

public final class AccountRecoveryUpdateOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final AccountRecoveryUpdateRequest request;

    public AccountRecoveryUpdateOperation(TokenServiceClient tokenServiceClient, AccountRecoveryUpdateRequest accountRecoveryUpdateRequest) {
        service = tokenServiceClient;
        request = accountRecoveryUpdateRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.updateAccountRecovery(request);
    }
}
