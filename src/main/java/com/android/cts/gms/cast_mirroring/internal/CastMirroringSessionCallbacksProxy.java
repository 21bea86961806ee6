/*
 * Sends onSessionEnded to a remote binder as transaction code 1. It writes the interface token and
 * then the reason int, which CastMirroringSessionCallbacksStub reads back in that order.
 */
package com.android.cts.gms.cast_mirroring.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CastMirroringSessionCallbacksProxy implements CastMirroringSessionCallbacks {
  private IBinder remote;

  CastMirroringSessionCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return this.remote;
  }

  @Override
  public void onSessionEnded(int reason) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.cast_mirroring.internal.ICastMirroringSessionCallbacks");
      data.writeInt(reason);
      // One-way: the call returns without waiting and remote exceptions are not reported
      // back.
      remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      // Only a request parcel exists, because a one-way call gets no reply. It is recycled even if
      // transact throws.
      data.recycle();
    }
  }
}
