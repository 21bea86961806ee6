/*
 * Base for panorama API calls, tying each operation to Panoramas.API. When run, it casts the
 * client to PanoramaClient and passes that client's context and current service to the subclass's
 * execute.
 */
package com.android.cts.gms.panorama.internal;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.panorama.Panoramas;

abstract class PanoramaOperation extends ApiMethodImpl {

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // Any client other than a PanoramaClient fails here with ClassCastException before execute
        // runs.
        PanoramaClient panoramaClient = (PanoramaClient) apiClient;
        execute(panoramaClient.context, (PanoramaService) panoramaClient.getService());
    }

    protected PanoramaOperation(ApiClient2 client) {
        super(Panoramas.API, client);
    }

    protected abstract void execute(Context context, PanoramaService service)throws RemoteException;
}
