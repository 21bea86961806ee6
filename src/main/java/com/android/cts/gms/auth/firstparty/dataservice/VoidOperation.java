/*
 * Asks the supplied service to reset when call runs, taking no input beyond the service.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

final class VoidOperation implements AccountServiceCall {
    final TokenServiceClient service;

    VoidOperation(TokenServiceClient tokenServiceClient) {
        service = tokenServiceClient;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        accountService2.reset();
        // Always returns null.
        return null;
    }
}
