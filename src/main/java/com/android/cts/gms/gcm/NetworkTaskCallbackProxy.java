/*
 * Client-side proxy that sends onResult across a remote binder as a transaction.
 */
package com.android.cts.gms.gcm;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class NetworkTaskCallbackProxy implements NetworkTaskCallback {
  private IBinder remote;

  NetworkTaskCallbackProxy(IBinder remote) {
    this.remote = remote;
  }

  public final IBinder asBinder() {
    return this.remote;
  }

  /**
   * Writes the interface token and the int, then transacts with code 2 and waits for the reply.
   * Both the token and the code must match what the stub's onTransact expects. readException
   * rethrows any remote failure, and both parcels are recycled even on failure.
   */
  public final void onResult(int result) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.gcm.INetworkTaskCallback");
      data.writeInt(result);
      this.remote.transact(2, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
