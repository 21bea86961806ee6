/*
 * Sends receiver events to a remote listener. Code 1 carries the token list written with
 * writeTypedList and code 2 carries one int error code; each is a blocking call that rethrows any
 * exception in the reply.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

final class TokenReceiverListenerProxy implements TokenReceiverListener {

  private IBinder remote;

  TokenReceiverListenerProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onTokensReceived(List tokens) throws RemoteException {
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.ITokenReceiverListener");
      // writeTypedList writes a count and then each element, or -1 for a null list;
      // createTypedArrayList on the stub side turns this back into a list or null.
      dataIn.writeTypedList(tokens);
      remote.transact(1, dataIn, dataOut, 0);
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }

  @Override
  public final void onReceiveError(int errorCode) throws RemoteException {
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.ITokenReceiverListener");
      dataIn.writeInt(errorCode);
      remote.transact(2, dataIn, dataOut, 0);
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }
}
