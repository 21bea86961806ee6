/*
 * Sets up the Nearby Connections service for a calling package and returns the result to that
 * client over binder callbacks. execute looks up two metadata strings for mPackageName through
 * CryptoUtil, a service id and an app id, and passes them to
 * NearbyConnectionsServiceBroker.obtainSession. The session binder it returns is delivered with
 * status 0. An IOException from the broker is logged and delivered as status 16 with a null
 * binder. Either way, the client's onPostInitComplete is called exactly once per execute.
 */
package com.android.cts.gms.nearby.connection.service.operation;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.nearby.connection.service.NearbyConnectionsAsyncService;
import com.android.cts.gms.nearby.connection.service.NearbyConnectionsServiceBroker;

import java.io.IOException;

/**
 * Sets up the Nearby Connections service for the calling package and hands its binder back to the client.
 */
public final class ValidateServiceOperation implements ServiceOperation {
    private final GmsCallbacks mCallbacks;
    private final int mClientVersion;
    private final String mPackageName;

    @Override
    public final void execute(ServiceContext serviceContext) {
        // The cast requires the operation to run inside NearbyConnectionsAsyncService; any other
        // ServiceContext throws ClassCastException.
        NearbyConnectionsAsyncService asyncService = (NearbyConnectionsAsyncService) serviceContext;
        String str = this.mPackageName;
        String string = CryptoUtil.getMetadataString(asyncService, str, "com.android.cts.gms.nearby.connection.SERVICE_ID");
        // An absent metadata entry becomes "", so obtainSession never receives a null id.
        String serviceId = string == null ? "" : string;
        str = this.mPackageName;
        String string2 = CryptoUtil.getMetadataString(asyncService, str, "com.android.cts.gms.games.APP_ID");
        String appId = string2 == null ? "" : string2;
        try {
            deliverResult(0, NearbyConnectionsServiceBroker.obtainSession(asyncService, this.mPackageName, serviceId, appId));
        } catch (IOException e) {
            Log.e("ValidateServiceOperation", "Exception initializing nearby connections service", e);
            // The client still gets a reply on failure, so it is not left waiting for a binder.
            deliverResult(16, null);
        }
    }

    @Override
    public final void onFailure(Status status) {
    }

    private void deliverResult(int statusCode, IBinder binder) {
        // An empty Bundle is sent with each result.
        Bundle bundle = new Bundle();
        try {
            // A RemoteException from the client is dropped, so delivery failures never propagate
            // out of execute.
            this.mCallbacks.onPostInitComplete(statusCode, binder, bundle);
        } catch (RemoteException e) {
        }
    }

    public ValidateServiceOperation(GmsCallbacks gmsCallbacks, int i, String str) {
        this.mCallbacks = gmsCallbacks;
        this.mClientVersion = i;
        this.mPackageName = str;
    }
}
