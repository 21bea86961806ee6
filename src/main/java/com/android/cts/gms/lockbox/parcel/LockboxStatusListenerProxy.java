package com.android.cts.gms.lockbox.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class LockboxStatusListenerProxy
    implements ILockboxStatusListener {
  private IBinder remote;

  LockboxStatusListenerProxy(IBinder remote) {
    this.remote = remote;
  }

  public final IBinder asBinder() {
    return remote;
  }

  public final void onStatusChanged(LockboxState status) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.lockbox.internal.ILockboxStatusChangedListener");
      if (status != null) {
        data.writeInt(1);
        status.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      // One-way: the call returns without waiting, so no reply parcel is used and remote
      // exceptions are not reported back.
      remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
