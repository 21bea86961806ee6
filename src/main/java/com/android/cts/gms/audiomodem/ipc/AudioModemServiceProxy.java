/*
 * Client-side view of a remote audio modem service. Each method marshals its arguments into a
 * Parcel, sends it to the remote binder under a fixed transaction code, and rethrows any exception
 * the service reported in the reply. The write order and codes mirror the reads in
 * AudioModemServiceStub.onTransact, so changing one side without the other makes the service read
 * the wrong fields. Listeners and callbacks travel as binders so the service can call back into
 * this process.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.audiomodem.Snoop$Params;
import com.android.cts.gms.audiomodem.TokenBroadcaster$Params;
import com.android.cts.gms.audiomodem.TokenReceiver$Params;

final class AudioModemServiceProxy implements AudioModemService {

  private IBinder remote;

  AudioModemServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void startTokenReceiving(IBinder packageName, TokenReceiverListener listener, TokenReceiver$Params params, AudioModemCallback callback) throws RemoteException {
    // Both parcels come from the shared pool and are returned in the finally block, even when
    // transact or readException throws.
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      // The interface token lets the stub's enforceInterface reject a parcel meant for another
      // interface.
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.IAudioModemService");
      dataIn.writeStrongBinder(packageName);
      // A null listener or callback is sent as a null binder, which the stub's asInterface turns
      // back into null.
      dataIn.writeStrongBinder(listener != null ? listener.asBinder() : null);
      // Params are prefixed with 1 when present and 0 when null, matching the readInt check on the
      // stub side.
      if (params != null) {
        dataIn.writeInt(1);
        params.writeToParcel(dataIn, 0);
      } else {
        dataIn.writeInt(0);
      }
      dataIn.writeStrongBinder(callback != null ? callback.asBinder() : null);
      // Flags 0 makes this a blocking two-way call, so the method returns only after the service
      // has handled the request.
      remote.transact(1, dataIn, dataOut, 0);
      // Rethrows an exception that the service wrote into the reply; after writeNoException it
      // does nothing.
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }

  @Override
  public final void stopTokenReceiving(TokenReceiverListener listener, AudioModemCallback callback) throws RemoteException {
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.IAudioModemService");
      dataIn.writeStrongBinder(listener != null ? listener.asBinder() : null);
      dataIn.writeStrongBinder(callback != null ? callback.asBinder() : null);
      // Code 2 carries no params and no package binder, only the listener and the callback.
      remote.transact(2, dataIn, dataOut, 0);
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }

  @Override
  public final void startTokenBroadcasting(IBinder packageName, TokenBroadcasterListener listener, TokenBroadcaster$Params params, AudioModemCallback callback) throws RemoteException {
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.IAudioModemService");
      dataIn.writeStrongBinder(packageName);
      dataIn.writeStrongBinder(listener != null ? listener.asBinder() : null);
      if (params != null) {
        dataIn.writeInt(1);
        params.writeToParcel(dataIn, 0);
      } else {
        dataIn.writeInt(0);
      }
      dataIn.writeStrongBinder(callback != null ? callback.asBinder() : null);
      remote.transact(3, dataIn, dataOut, 0);
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }

  @Override
  public final void stopTokenBroadcasting(TokenBroadcasterListener listener, AudioModemCallback callback) throws RemoteException {
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.IAudioModemService");
      dataIn.writeStrongBinder(listener != null ? listener.asBinder() : null);
      dataIn.writeStrongBinder(callback != null ? callback.asBinder() : null);
      remote.transact(4, dataIn, dataOut, 0);
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }

  @Override
  public final void startSnoop(Snoop$Params params, SnoopCallback callback, AudioModemCallback callback2) throws RemoteException {
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.IAudioModemService");
      if (params != null) {
        dataIn.writeInt(1);
        params.writeToParcel(dataIn, 0);
      } else {
        dataIn.writeInt(0);
      }
      dataIn.writeStrongBinder(callback != null ? callback.asBinder() : null);
      dataIn.writeStrongBinder(callback2 != null ? callback2.asBinder() : null);
      remote.transact(5, dataIn, dataOut, 0);
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }
}
