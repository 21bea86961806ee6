/*
 * Connection client for the network-quality service. The base GmsClient is given the context, the
 * looper and the listeners. This subclass supplies the intent action used to start the service and
 * the descriptor expected from it. It also converts the returned binder into a
 * LightweightNetworkQualityService through the stub's asInterface.
 */
package com.android.cts.gms.herrevad.aidl;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

public final class LightweightNetworkQualityClient extends GmsClient {

    public LightweightNetworkQualityClient(final Context context, final Looper looper, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 50, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.android.cts.gms.herrevad.services.LightweightNetworkQualityAndroidService.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.android.cts.gms.herrevad.internal.ILightweightNetworkQualityService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        return LightweightNetworkQualityServiceStub.asInterface(binder);
    }
}
