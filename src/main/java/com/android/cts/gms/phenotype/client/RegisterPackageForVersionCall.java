/*
 * Queued request that asks the phenotype service to register a package for a given version string,
 * with a ConfigurationsResultCallback as the callbacks object.
 */
package com.android.cts.gms.phenotype.client;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class RegisterPackageForVersionCall extends BaseApiCall {
    final PhenotypeApiImpl owner;
    final String packageName;
    final String version;

    RegisterPackageForVersionCall(PhenotypeApiImpl impl, ApiClient2 client, String packageName, String version) {
        super(client);
        owner = impl;
        this.packageName = packageName;
        this.version = version;
    }

    @Override
    public final ApiResult toResult(Status status) {
        // Builds a result that carries only the status, with null in place of configurations.
        return new ConfigurationsResultHolder(status, null);
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        PhenotypeClient client = (PhenotypeClient) apiClient;
        // The callback is handed this call so that it can complete it. The package name and
        // version are passed in that order, matching the service's parameters.
        ConfigurationsResultCallback callback = new ConfigurationsResultCallback(this);
        ((PhenotypeService) client.getService()).registerPackageForVersion(callback, packageName, version);
    }
}
