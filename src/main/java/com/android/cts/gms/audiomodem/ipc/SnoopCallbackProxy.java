package com.android.cts.gms.audiomodem.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote side of ISnoopCallback: code 1 start, code 2 stop.
 */
final class SnoopCallbackProxy implements SnoopCallback {

  private final IBinder remote;

  SnoopCallbackProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onSnoopStart() throws RemoteException {
    call(1);
  }

  @Override
  public final void onSnoopStop() throws RemoteException {
    call(2);
  }

  /**
   * The call carries no arguments; only the interface token and the code are sent.
   */
  private void call(int code) throws RemoteException {
    Parcel dataIn = Parcel.obtain();
    Parcel dataOut = Parcel.obtain();
    try {
      dataIn.writeInterfaceToken("com.android.cts.gms.audiomodem.internal.ISnoopCallback");
      // This blocks until the remote side has handled the call.
      remote.transact(code, dataIn, dataOut, 0);
      // An exception thrown remotely is rethrown on this side.
      dataOut.readException();
    } finally {
      dataOut.recycle();
      dataIn.recycle();
    }
  }
}
