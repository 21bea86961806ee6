/*
 * Implements the imported phenotype service interface by wrapping each request in a call object
 * and handing it to the client's queue, then returning the PendingResult that the queue gives
 * back. Each call object is built from this instance, the client and the request arguments. The
 * remote work happens later, when the queued call runs its execute step against the bound service.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.phenotype.PhenotypeService;

public final class PhenotypeApiImpl implements PhenotypeService {
    public PhenotypeApiImpl() {
    }

    @Override
    public final PendingResult updateFlagsWithBytes(ApiClient2 client, String packageName, int alias, String[] stringTokens, byte[] bytes) {
        // The call object keeps references to the arrays exactly as given. They are written to a
        // parcel only when the call executes.
        return client.enqueue(new SyncConfigurationsCall(this, client, packageName, alias, stringTokens, bytes));
    }

    @Override
    public final PendingResult updateFlagsWithInts(ApiClient2 client, String packageName, int alias, String[] stringTokens, int[] intTokens, byte[] bytes) {
        return client.enqueue(new SyncConfigurationsWithCodesCall(this, client, packageName, alias, stringTokens, intTokens, bytes));
    }

    @Override
    public final PendingResult register(ApiClient2 client, String packageName) {
        return client.enqueue(new RegisterPackageCall(this, client, packageName));
    }

    @Override
    public final PendingResult loadFlagValue(ApiClient2 client, String packageName, String versionName) {
        return client.enqueue(new RegisterPackageForVersionCall(this, client, packageName, versionName));
    }

    @Override
    public final PendingResult unregister(ApiClient2 client, String packageName) {
        return client.enqueue(new UserTokenRequest(this, client, packageName));
    }

    @Override
    public final PendingResult syncFlags(ApiClient2 client, String packageName) {
        return client.enqueue(new TokenFetchRequest(this, client, packageName));
    }

    @Override
    public final PendingResult fetchConfigurations(ApiClient2 client, String packageName) {
        return client.enqueue(new SingleNameRequest(this, client, packageName));
    }
}
