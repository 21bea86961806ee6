/*
 * Operation that asks the service to turn indexing on or off. It waits for the plain Status reply
 * through SetIndexingEnabledCallback.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;

final class SetIndexingEnabledOperation extends ResultOperation {
    final boolean enabled;
    final AppDataSearchApi owner;

    SetIndexingEnabledOperation(AppDataSearchApi appDataSearchApi, ApiClient2 apiClient, boolean enabled) {
        super(apiClient);
        this.owner = appDataSearchApi;
        this.enabled = enabled;
    }

    @Override
    protected final void execute(ILightweightAppDataSearch iLightweightAppDataSearch) throws RemoteException {
        // The operation passes itself as the ResultCallback2, so the callback's onStatus completes
        // this same operation.
        iLightweightAppDataSearch.setIndexingEnabled(new SetIndexingEnabledCallback(this), this.enabled);
    }
}
