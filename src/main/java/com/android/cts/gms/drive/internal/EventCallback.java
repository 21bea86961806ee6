package com.android.cts.gms.drive.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IEventCallback.
 */
public interface EventCallback extends IInterface {
    /** A change, completion or query event that the client subscribed to. */
    void onEvent(OnEventResponse response) throws RemoteException;
}
