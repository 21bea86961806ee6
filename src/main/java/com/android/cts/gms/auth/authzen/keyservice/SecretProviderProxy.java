/*
 * Client-side binder proxy that marshals a fetchSecret call into transaction 1 on the remote
 * object and unpacks the reply into the caller's bundle.
 */
package com.android.cts.gms.auth.authzen.keyservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class SecretProviderProxy implements ISecretProvider {
  private IBinder remote;

  SecretProviderProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final boolean fetchSecret(String accountName, Bundle result) throws RemoteException {
    boolean success = true;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.auth.authzen.keyservice.IAuthZenSecretProviderService");
      data.writeString(accountName);
      remote.transact(1, data, reply, 0);
      // Rethrows any exception the remote side wrote before its results.
      reply.readException();
      success = (reply.readInt() != 0);
      // A nonzero flag means a bundle follows; otherwise result stays unchanged.
      if (reply.readInt() != 0) {
        result.readFromParcel(reply);
      }
    } finally {
      reply.recycle();
      data.recycle();
    }
    return success;
  }
}
