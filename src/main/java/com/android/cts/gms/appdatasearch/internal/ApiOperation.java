/*
 * Base class for search operations. doExecute unwraps the connected client's service as
 * ILightweightAppDataSearch and passes it to the subclass's execute, which makes one remote call.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.SearchApis;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;

abstract class ApiOperation extends ApiMethodImpl {
    protected abstract void execute(ILightweightAppDataSearch iLightweightAppDataSearch) throws RemoteException;

    public ApiOperation(ApiClient2 apiClient) {
        super(SearchApis.clientKey, apiClient);
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // This cast requires the client registered under SearchApis.clientKey to be an
        // AppDataSearchClient. Any other client type throws ClassCastException here.
        execute((ILightweightAppDataSearch) ((AppDataSearchClient) apiClient).getService());
    }
}
