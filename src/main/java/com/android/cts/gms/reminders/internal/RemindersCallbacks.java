/*
 * Declares the six methods that RemindersCallbacksStub dispatches incoming transactions to. Each
 * one carries a differently shaped result: a status, a data holder, both, a flag with a status, or
 * two strings.
 */
package com.android.cts.gms.reminders.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

public interface RemindersCallbacks extends IInterface {
    void onDone() throws RemoteException;

    void onStatusReceived(Status status) throws RemoteException;

    void onDataReceived(DataHolder dataHolder) throws RemoteException;

    void onDataAndStatus(DataHolder dataHolder, Status status) throws RemoteException;

    void onStringPair(String first, String second) throws RemoteException;

    void onFlagAndStatus(boolean flag, Status status) throws RemoteException;
}
