/*
 * Forwards callback events to a remote binder by packing each call into a Parcel and sending it
 * synchronously. Every method writes the ICastMirroringCallbacks interface token first, then its
 * arguments, and then calls transact. The transaction code tells CastMirroringCallbacksStub which
 * method to run: 1 is started, 2 is error, 3 is stopped and 4 is device selected. Each call waits
 * for the reply before it returns.
 */
package com.android.cts.gms.cast_mirroring.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.cast.CastDevice;

final class CastMirroringCallbacksProxy implements CastMirroringCallbacks {

  private IBinder remote;

  CastMirroringCallbacksProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public void onDeviceSelected(CastDevice device) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
      // A leading int says whether a device follows: 1 and then the device's parcel, or 0 alone
      // for null. The stub reads the values in that same order.
      if (device != null) {
        data.writeInt(1);
        device.writeToParcel(data, 0);
      } else {
        data.writeInt(0);
      }
      this.remote.transact(4, data, reply, 0);
      // Rethrows any exception that the remote side recorded in the reply.
      reply.readException();
      return;
    } finally {
      // Both parcels come from the shared pool and go back to it in this finally block, even when
      // transact throws.
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void onError(int error) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
      data.writeInt(error);
      this.remote.transact(2, data, reply, 0);
      reply.readException();
      return;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void onStarted() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
      this.remote.transact(1, data, reply, 0);
      reply.readException();
      return;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public void onStopped() throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
      this.remote.transact(3, data, reply, 0);
      reply.readException();
      return;
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
