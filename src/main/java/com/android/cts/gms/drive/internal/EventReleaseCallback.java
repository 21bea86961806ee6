package com.android.cts.gms.drive.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface IEventReleaseCallback.
 */
public interface EventReleaseCallback extends IInterface {
    /**
     * A RemoteException here means the call did not reach the other process or failed there.
     */
    void onRelease(boolean arg0) throws RemoteException;
}
