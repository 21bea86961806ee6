/*
 * Client side of the callbacks interface, forwarding each onResult over the remote binder as
 * transaction 1.
 */
package com.android.cts.gms.clearcut.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

final class ClearcutCallbacksProxy implements ClearcutCallbacks {
  private IBinder remote;

  ClearcutCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onResult(Status result) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.clearcut.internal.IClearcutLoggerCallbacks");
      // A leading 1 or 0 tells the stub whether a Status follows, so a null result travels as just
      // 0.
      if (result != null) {
        data.writeInt(1);
        result.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      // One-way call, so no reply is read.
      remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
