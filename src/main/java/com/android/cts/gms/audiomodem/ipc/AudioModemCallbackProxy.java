package com.android.cts.gms.audiomodem.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;

/**
 * Remote side of IAudioModemCallback; onResult writes the presence flag and the status.
 */
final class AudioModemCallbackProxy implements AudioModemCallback {

  private final IBinder remote;

  AudioModemCallbackProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onResult(Status status) throws RemoteException {
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      // The descriptor must match the receiving stub's, or the call is rejected.
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.IAudioModemCallback");
      if (status != null) {
        // A 1 followed by the status, or a lone 0 for null. The receiver reads the flag first.
        dataIn.writeInt(1);
        status.writeToParcel(dataIn, 0);
      } else {
        dataIn.writeInt(0);
      }
      // Flags 0 make this a two-way call that blocks until the remote side returns.
      remote.transact(1, dataIn, dataOut, 0);
      // Rethrows here any exception the remote side wrote into the reply.
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }
}
