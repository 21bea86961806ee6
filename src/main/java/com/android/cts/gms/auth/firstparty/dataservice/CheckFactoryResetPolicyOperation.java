/*
 * Keeps a factory reset policy compliance request for deferred use. When invoked, call forwards it
 * to checkFactoryResetPolicyCompliance on the given service and returns that answer, propagating
 * any RemoteException.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.RemoteException;

final class CheckFactoryResetPolicyOperation implements AccountServiceCall {
    final TokenServiceClient service;
    final CheckFactoryResetPolicyComplianceRequest request;

    CheckFactoryResetPolicyOperation(TokenServiceClient tokenServiceClient, CheckFactoryResetPolicyComplianceRequest checkFactoryResetPolicyComplianceRequest) {
        service = tokenServiceClient;
        request = checkFactoryResetPolicyComplianceRequest;
    }

    @Override
    public final Object call(AccountService2 accountService2) throws RemoteException {
        return accountService2.checkFactoryResetPolicyCompliance(request);
    }
}
