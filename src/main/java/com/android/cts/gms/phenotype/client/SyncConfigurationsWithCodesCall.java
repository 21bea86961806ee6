/*
 * Queued request like SyncConfigurationsCall that also sends an int array of codes, through the
 * service's syncConfigurationsWithCodes. It completes with a Status delivered through
 * SyncConfigurationsWithCodesCallback.
 */
package com.android.cts.gms.phenotype.client;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class SyncConfigurationsWithCodesCall extends BaseApiCall {
    final PhenotypeApiImpl owner;
    final int count;
    /**
     * Sent between the keys and the payload; PhenotypeApiImpl fills it from its intTokens
     * parameter.
     */
    final int[] codes;
    final String packageName;
    final String[] keys;
    final byte[] payload;


    SyncConfigurationsWithCodesCall(PhenotypeApiImpl impl, ApiClient2 client, String packageName, int count, String[] keys, int[] codes, byte[] payload) {
        super(client);
        owner = impl;
        this.packageName = packageName;
        this.count = count;
        this.keys = keys;
        this.codes = codes;
        this.payload = payload;
    }

    @Override
    public final ApiResult toResult(Status status) {
        return status;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        PhenotypeClient client = (PhenotypeClient) apiClient;
        // The client must be a PhenotypeClient, or the cast above throws before any transaction is
        // made.
        SyncConfigurationsWithCodesCallback callback = new SyncConfigurationsWithCodesCallback(this);
        ((PhenotypeService) client.getService()).syncConfigurationsWithCodes(callback, packageName, count, keys, codes, payload);
    }
}
