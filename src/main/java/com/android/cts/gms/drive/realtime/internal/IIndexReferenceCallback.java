/*
 * Binder callback contract that receives either a ParcelableIndexReference result or a Status.
 * IndexReferenceCallbackStub dispatches incoming transactions to these two methods.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public interface IIndexReferenceCallback extends IInterface {
    void onIndexReference(ParcelableIndexReference parcelableIndexReference) throws RemoteException;

    void onStatus(Status status) throws RemoteException;
}
