/*
 * Operation that starts indexing on the service and yields a ParcelFileDescriptorResult. The
 * result comes from the service's descriptor reply or, on failure, carries a null descriptor.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class StartIndexingOperation extends ApiOperation {
    final AppDataSearchApi owner;

    StartIndexingOperation(AppDataSearchApi appDataSearchApi, ApiClient2 apiClient) {
        super(apiClient);
        this.owner = appDataSearchApi;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new ParcelFileDescriptorResult(status, null);
    }

    @Override
    protected final void execute(ILightweightAppDataSearch iLightweightAppDataSearch) throws RemoteException {
        // Passes itself both as the owning operation and as the ResultCallback2 that receives the
        // result.
        iLightweightAppDataSearch.startIndexing(new StartIndexingCallback(this, this));
    }
}
