/*
 * Receiving side of ISnoopCallback. Incoming code 1 calls onSnoopStart and code 2 calls
 * onSnoopStop; neither carries arguments beyond the interface token.
 */
package com.android.cts.gms.audiomodem.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SnoopCallbackStub extends Binder implements SnoopCallback {

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Attaching the descriptor makes queryLocalInterface return this object in-process, so the
   * service's inline lookup calls it directly instead of through SnoopCallbackProxy.
   */
  public SnoopCallbackStub() {
    this.attachInterface(this, "com.android.cts.gms.audiomodem.internal.ISnoopCallback");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch(code) {
      case 1:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.ISnoopCallback");
        onSnoopStart();
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.android.cts.gms.audiomodem.internal.ISnoopCallback");
        onSnoopStop();
        reply.writeNoException();
        return true;
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.audiomodem.internal.ISnoopCallback");
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
