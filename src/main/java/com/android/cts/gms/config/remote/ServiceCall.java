/*
 * Base for config API calls. execute casts the connected client to ConfigClient and its service to
 * ConfigService, then passes the service to the subclass's callService.
 */
package com.android.cts.gms.config.remote;

import android.content.Context;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.config.RemoteConfig;

abstract class ServiceCall extends ApiMethodImpl {

    public ServiceCall(ApiClient2 googleApiClient) {
        super(RemoteConfig.API, googleApiClient);
    }

    @Override
    protected final void execute(ApiClient remoteClient) throws RemoteException {
        // The client registered for RemoteConfig.API must be a ConfigClient, or this cast throws
        // ClassCastException.
        ConfigClient client = (ConfigClient) remoteClient;
        callService((ConfigService) client.getService());
    }

    protected abstract void callService(ConfigService configService) throws RemoteException;
}
