/*
 * Binder contract for receiving a Status, dispatched by NearbySharingCallbackStub for transaction
 * code 1.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public interface NearbySharingCallback extends IInterface {
    void onStatus(Status status) throws RemoteException;
}
