/*
 * Defers a recovery guidance lookup. The constructor keeps the request, and each call sends that
 * same request to getAccountRecoveryGuidance on the given service and returns its result as an
 * Object.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

public final class AccountRecoveryGuidanceOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final AccountRecoveryGuidanceRequest request;

    public AccountRecoveryGuidanceOperation(TokenServiceClient tokenServiceClient, AccountRecoveryGuidanceRequest accountRecoveryGuidanceRequest) {
        service = tokenServiceClient;
        request = accountRecoveryGuidanceRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.getAccountRecoveryGuidance(request);
    }
}
