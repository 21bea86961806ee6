/*
 * Binder callback contract that delivers either an int result or a Status. IntCallbackStub maps
 * incoming transactions onto it.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

public interface IIntCallback extends IInterface {
    void onStatus(Status status) throws RemoteException;

    void onValue(int value) throws RemoteException;
}
