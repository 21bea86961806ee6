/*
 * Holds an account name until call runs, then fetches that account's extras from the supplied
 * AccountService2 and returns the result as a plain Object.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

final class AccountNameOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final String accountName;

    AccountNameOperation(TokenServiceClient tokenServiceClient, String accountName) {
        service = tokenServiceClient;
        this.accountName = accountName;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.getExtras(accountName);
    }
}
