/*
 * Connection client for the lightweight search service. It names the action that starts the
 * service and the expected interface descriptor, and turns the bound IBinder into the
 * ILightweightAppDataSearch that ApiOperation later gets through getService.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

public final class AppDataSearchClient extends GmsClient {
    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // Yields the in-process object when the binder is local, otherwise a proxy that sends each
        // call as a binder transaction.
        return ILightweightAppDataSearchStub.asInterface(iBinder);
    }

    public AppDataSearchClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 19, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch";
    }
}
