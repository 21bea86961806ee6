/*
 * Captures an account name and a Bundle so that call can later ask the given service, through
 * hasFeatures, about that account using the bundle's contents. It returns the service's answer as
 * a plain Object.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.RemoteException;

final class AccountNameExtrasOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final String accountName;
    final Bundle extras;

    AccountNameExtrasOperation(TokenServiceClient tokenServiceClient, String accountName, Bundle bundle) {
        service = tokenServiceClient;
        this.accountName = accountName;
        extras = bundle;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.hasFeatures(accountName, extras);
    }
}
