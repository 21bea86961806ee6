/*
 * Defers validation of a set of account credentials. The constructor captures the credentials, and
 * call later passes them to validateAccountCredentials on the service it is given. It returns
 * whatever that yields and lets any RemoteException propagate.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

import com.android.cts.gms.auth.firstparty.shared.AccountCredentials;

public final class AccountCredentialsOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final AccountCredentials credentials;

    public AccountCredentialsOperation(TokenServiceClient tokenServiceClient, AccountCredentials accountCredentials) {
        service = tokenServiceClient;
        credentials = accountCredentials;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.validateAccountCredentials(credentials);
    }
}
