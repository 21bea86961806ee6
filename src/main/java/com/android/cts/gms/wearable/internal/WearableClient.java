package com.android.cts.gms.wearable.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.GmsClient;

/** Connects to the wearable data layer service by its action and descriptor. */
public final class WearableClient extends GmsClient {

    public WearableClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 14, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected String getStartServiceAction() {
        // The action an intent must carry to bind the wearable service.
        return "com.android.cts.gms.wearable.BIND";
    }

    @Override
    protected String getServiceDescriptor() {
        // Must equal the proxy's DESCRIPTOR, which every call writes as its interface token; a
        // stub rejects a token that does not match its own.
        return "com.android.cts.gms.wearable.internal.IWearableService";
    }

    /** Adds the listener to the data layer: a dispatcher hands it the data, message and peer events. */
    public void addListener(CombinedWearableListener listener) throws RemoteException {
        // One listener fills all three roles, so a single registration delivers data, message and
        // peer events to it.
        WearableListenerDispatcher dispatcher = new WearableListenerDispatcher();
        dispatcher.dataListener = listener;
        dispatcher.messageListener = listener;
        dispatcher.nodeListener = listener;
        ((WearableService) getService()).addListener(new StatusCallback(), new AddListenerRequest(dispatcher, null));
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // addListener casts getService() to WearableService, so this must return one.
        return WearableServiceStub.asInterface(binder);
    }
}
