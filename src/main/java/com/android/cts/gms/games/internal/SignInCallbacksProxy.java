package com.android.cts.gms.games.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

/**
 * Client-side binder proxy for the sign-in callbacks; writes each call in the order that
 * SignInCallbacksStub reads it.
 */
final class SignInCallbacksProxy implements SignInCallbacks {
  private final IBinder remote;

  SignInCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public void onPlayerLoaded(DataHolder dataHolder) throws RemoteException {
    // Every code here must match the one SignInCallbacksStub switches on for that method.
    sendHolder(5002, dataHolder);
  }

  @Override
  public void onSnapshotLoaded(DataHolder dataHolder) throws RemoteException {
    sendHolder(5003, dataHolder);
  }

  @Override
  public void onStatus(int status) throws RemoteException {
    sendInt(5004, status);
  }

  @Override
  public void onAuthLoaded(DataHolder dataHolder) throws RemoteException {
    sendHolder(5005, dataHolder);
  }

  @Override
  public void onError(int reason) throws RemoteException {
    sendInt(5006, reason);
  }

  @Override
  public void onCancelled(int mode) throws RemoteException {
    sendInt(14001, mode);
  }

  @Override
  public void onResolution(int mode, PendingIntent pendingIntent) throws RemoteException {
    Parcel data = start();
    // The mode goes before the intent's presence flag, so the stub reads the mode first.
    data.writeInt(mode);
    if (pendingIntent != null) {
      data.writeInt(1);
      // Flags 0 because the intent is an argument, not a return value.
      pendingIntent.writeToParcel(data, 0);
    } else {
      data.writeInt(0);
    }
    send(15501, data);
  }

  private void sendHolder(int code, DataHolder dataHolder) throws RemoteException {
    Parcel data = start();
    // A leading 0 marks a null holder, 1 a holder that follows.
    if (dataHolder != null) {
      data.writeInt(1);
      dataHolder.writeToParcel(data, 0);
    } else {
      data.writeInt(0);
    }
    send(code, data);
  }

  private void sendInt(int code, int value) throws RemoteException {
    Parcel data = start();
    data.writeInt(value);
    send(code, data);
  }

  private static Parcel start() {
    Parcel data = Parcel.obtain();
    // The stub checks this token before reading any argument, so it must match the stub's
    // descriptor exactly.
    data.writeInterfaceToken("com.android.cts.gms.games.internal.IGamesSignInCallbacks");
    return data;
  }

  private void send(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Two-way call: flags 0 wait for the reply, and readException rethrows an exception the
      // other side wrote into it.
      remote.transact(code, data, reply, 0);
      reply.readException();
    } finally {
      // Both parcels are recycled even when transact or readException throws.
      reply.recycle();
      data.recycle();
    }
  }
}
