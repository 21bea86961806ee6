/*
 * Declares the seven callback methods that SignInCallbacksStub dispatches incoming binder
 * transactions to. The three DataHolder callbacks, and onResolution's PendingIntent, receive null
 * whenever the sender marks the object absent.
 */
package com.android.cts.gms.games.internal;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

public interface SignInCallbacks extends IInterface {
    void onCancelled(int mode) throws RemoteException;
    void onStatus(int status) throws RemoteException;
    void onResolution(int mode, PendingIntent pendingIntent) throws RemoteException;
    void onSnapshotLoaded(DataHolder dataHolder) throws RemoteException;
    void onAuthLoaded(DataHolder dataHolder) throws RemoteException;
    void onError(int reason) throws RemoteException;
    void onPlayerLoaded(DataHolder dataHolder) throws RemoteException;
}
