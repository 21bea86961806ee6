/*
 * Queued request that passes a package name, an int, a string array and a byte array to the
 * service's syncConfigurations. It completes with a Status delivered through
 * SyncConfigurationsCallback.
 */
package com.android.cts.gms.phenotype.client;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class SyncConfigurationsCall extends BaseApiCall {
    final PhenotypeApiImpl owner;
    /**
     * Sent as the service's int argument; PhenotypeApiImpl fills it from its alias parameter.
     */
    final int count;
    final String packageName;
    final String[] keys;
    final byte[] payload;


    SyncConfigurationsCall(PhenotypeApiImpl impl, ApiClient2 client, String packageName, int count, String[] keys, byte[] payload) {
        super(client);
        owner = impl;
        this.packageName = packageName;
        this.count = count;
        this.keys = keys;
        this.payload = payload;
    }

    @Override
    public final ApiResult toResult(Status status) {
        return status;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        PhenotypeClient client = (PhenotypeClient) apiClient;
        // The callback holds this call so that its onAck can set the result. The arguments go in
        // the service's order: package name, int, keys, payload.
        SyncConfigurationsCallback callback = new SyncConfigurationsCallback(this);
        ((PhenotypeService) client.getService()).syncConfigurations(callback, packageName, count, keys, payload);
    }
}
