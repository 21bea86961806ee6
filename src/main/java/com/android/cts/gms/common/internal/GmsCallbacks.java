package com.android.cts.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

/**
 * IGmsCallbacks: how a service broker answers a client's service request, with a status code,
 * the service's binder and extra parameters.
 */
public interface GmsCallbacks extends IInterface {
    String DESCRIPTOR = "com.android.cts.gms.common.internal.IGmsCallbacks";

    /**
     * A remote call throws RemoteException when the client's process is gone.
     */
    void onPostInitComplete(int statusCode, IBinder binder, Bundle params) throws RemoteException;

    /** onPostInitComplete for callers that do not handle a dead client: it is only logged. */
    default void sendResult(int statusCode, IBinder binder, Bundle params) {
        // Only RemoteException is swallowed, so the broker goes on. Other exceptions still
        // propagate.
        try {
            onPostInitComplete(statusCode, binder, params);
        } catch (RemoteException e) {
            Log.w("GmsCallbacks", "client died before the service request was answered", e);
        }
    }
}
