/*
 * Holds an OtpRequest until call runs, then asks the given service's getOtp for it and returns
 * that result unchanged.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

final class OtpOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final OtpRequest request;

    OtpOperation(TokenServiceClient tokenServiceClient, OtpRequest otpRequest) {
        service = tokenServiceClient;
        request = otpRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.getOtp(request);
    }
}
