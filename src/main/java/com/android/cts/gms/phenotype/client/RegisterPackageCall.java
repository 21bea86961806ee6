/*
 * Queued request that asks the phenotype service to register a package. It completes with the
 * Status the service sends back through a RegisterPackageCallback.
 */
package com.android.cts.gms.phenotype.client;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class RegisterPackageCall extends BaseApiCall {
    final PhenotypeApiImpl owner;
    final String packageName;

    RegisterPackageCall(PhenotypeApiImpl impl, ApiClient2 client, String packageName) {
        super(client);
        owner = impl;
        this.packageName = packageName;
    }

    @Override
    public final ApiResult toResult(Status status) {
        // The Status itself serves as the result, so no wrapper is built.
        return status;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        PhenotypeClient client = (PhenotypeClient) apiClient;
        // The callback keeps this call so its onDone can set the result. The service reference
        // comes from the PhenotypeClient the call runs on, and the cast fails for any other client
        // type.
        RegisterPackageCallback callback = new RegisterPackageCallback(this);
        ((PhenotypeService) client.getService()).registerPackage(callback, packageName);
    }
}
