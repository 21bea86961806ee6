/*
 * Operation that calls stopIndexing on the service and yields a BooleanResult.
 * AppDataSearchApi.getPrivacySetting is the entry point that enqueues it.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class StopIndexingOperation extends ApiOperation {
    final AppDataSearchApi owner;

    StopIndexingOperation(AppDataSearchApi appDataSearchApi, ApiClient2 apiClient) {
        super(apiClient);
        this.owner = appDataSearchApi;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // On failure the flag reads false, so callers must check the Status to tell a failure from
        // a real false.
        return new BooleanResult(status, false);
    }

    @Override
    protected final void execute(ILightweightAppDataSearch iLightweightAppDataSearch) throws RemoteException {
        iLightweightAppDataSearch.stopIndexing(new StopIndexingCallback(this, this));
    }
}
