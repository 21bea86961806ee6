/*
 * Client-side binder proxy that turns deliverStatus calls into transactions on a remote object.
 * The Parcel layout must match what KidsCallbacksStub reads.
 */
package com.android.cts.gms.kids.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

final class KidsCallbacksProxy implements KidsCallbacks {
  private IBinder remote;

  KidsCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void deliverStatus(Status status)
      throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.kids.internal.IKidsCallbacks");
      // A leading 1 or 0 flag tells the receiver whether a Status follows, so a null status can be
      // sent.
      if (status != null) {
        data.writeInt(1);
        status.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      // FLAG_ONEWAY with no reply parcel makes the call return without waiting for the other side
      // to handle it.
      remote.transact(KidsCallbacksStub.TRANSACTION_deliverStatus,
          data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
