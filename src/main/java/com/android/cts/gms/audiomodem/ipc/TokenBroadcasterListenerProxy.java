/*
 * Sends onBroadcast to a remote listener as blocking transaction 1 carrying the index as one int,
 * the layout TokenBroadcasterListenerStub reads back.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TokenBroadcasterListenerProxy implements TokenBroadcasterListener {

  private IBinder remote;

  TokenBroadcasterListenerProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onBroadcast(int index) throws RemoteException {
    // Both parcels are recycled in finally, even when transact or readException throws.
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.ITokenBroadcasterListener");
      dataIn.writeInt(index);
      remote.transact(1, dataIn, dataOut, 0);
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }
}
