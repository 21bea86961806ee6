package com.android.cts.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when a camera animation finishes or is cancelled.
 */
public interface CancelableCallback extends IInterface {
    /**
     * Sent as transaction 1 by the proxy; onCancel is 2.
     */
    void onFinish() throws RemoteException;
    void onCancel() throws RemoteException;
}
