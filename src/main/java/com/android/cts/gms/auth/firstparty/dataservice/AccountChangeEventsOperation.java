/*
 * Wraps an account change events request so it can run later as an AccountServiceCall. When
 * invoked, call passes the stored request to getAccountChangeEvents on the service it receives and
 * returns that result unchanged.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

import com.android.cts.gms.auth.AccountChangeEventsRequest;

public final class AccountChangeEventsOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final AccountChangeEventsRequest request;

    public AccountChangeEventsOperation(TokenServiceClient tokenServiceClient, AccountChangeEventsRequest accountChangeEventsRequest) {
        service = tokenServiceClient;
        request = accountChangeEventsRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.getAccountChangeEvents(request);
    }
}
