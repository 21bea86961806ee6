/*
 * Receiving side of the audio-track callback: a Binder subclass whose onTransact checks the
 * descriptor token, unpacks arguments and calls the subclass's onFinished or onStatusChanged.
 * asInterface either returns a local object directly or wraps a remote binder in
 * CarAudioTrackCallbackProxy.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarAudioTrackCallbackStub extends Binder implements CarAudioTrackCallback {

  public static CarAudioTrackCallback asInterface(IBinder obj) {
    if (obj == null) {
      return null;
    }
    // queryLocalInterface returns an object only when the binder lives in this process and was
    // attached under this descriptor; in every other case a proxy is built.
    IInterface iin = obj.queryLocalInterface("com.android.cts.gms.car.ICarAudioTrackCallback");
    if (iin != null && iin instanceof CarAudioTrackCallback) {
      return (CarAudioTrackCallback) iin;
    }
    return new CarAudioTrackCallbackProxy(obj);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case INTERFACE_TRANSACTION:
        {
          reply.writeString("com.android.cts.gms.car.ICarAudioTrackCallback");
          return true;
        }
      case TRANSACTION_onFinished:
        {
          // enforceInterface rejects a Parcel whose token differs from the descriptor, throwing
          // SecurityException before the handler runs.
          data.enforceInterface("com.android.cts.gms.car.ICarAudioTrackCallback");
          onFinished();
          return true;
        }
      case TRANSACTION_onStatusChanged:
        {
          data.enforceInterface("com.android.cts.gms.car.ICarAudioTrackCallback");
          this.onStatusChanged(data.readInt());
          return true;
        }
    }
    return super.onTransact(code, data, reply, flags);
  }

  static final int TRANSACTION_onFinished = IBinder.FIRST_CALL_TRANSACTION;
  static final int TRANSACTION_onStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 1;
}
