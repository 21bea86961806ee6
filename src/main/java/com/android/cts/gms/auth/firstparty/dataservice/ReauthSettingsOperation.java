/*
 * Wraps a ReauthSettingsRequest as an AccountServiceCall. When invoked, call forwards it to
 * getReauthSettings on the supplied service and returns the service's result unchanged.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

public final class ReauthSettingsOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final ReauthSettingsRequest request;

    public ReauthSettingsOperation(TokenServiceClient tokenServiceClient, ReauthSettingsRequest reauthSettingsRequest) {
        service = tokenServiceClient;
        request = reauthSettingsRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.getReauthSettings(request);
    }
}
