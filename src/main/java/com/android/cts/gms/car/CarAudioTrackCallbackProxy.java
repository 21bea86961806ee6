/*
 * Client-side half of the audio-track callback: each method packs the interface descriptor and any
 * argument into a Parcel and sends it one-way through the wrapped binder. It uses the stub's
 * transaction codes so both ends agree.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarAudioTrackCallbackProxy implements CarAudioTrackCallback {

  private IBinder remote;

  CarAudioTrackCallbackProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void onFinished() throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrackCallback");
      // FLAG_ONEWAY returns without waiting for the receiver, so no reply Parcel is needed, and an
      // error thrown by the callee never reaches this caller.
      remote.transact(CarAudioTrackCallbackStub.TRANSACTION_onFinished, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final void onStatusChanged(int status) throws RemoteException {
    Parcel data = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.car.ICarAudioTrackCallback");
      data.writeInt(status);
      remote.transact(CarAudioTrackCallbackStub.TRANSACTION_onStatusChanged, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
