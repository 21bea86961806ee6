/*
 * Stores an Account until call is invoked with a service, then returns that service's
 * getAccountKey result for it. Any RemoteException from the service reaches the caller.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.RemoteException;

final class AccountOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final Account account;

    AccountOperation(TokenServiceClient tokenServiceClient, Account account) {
        service = tokenServiceClient;
        this.account = account;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.getAccountKey(account);
    }
}
