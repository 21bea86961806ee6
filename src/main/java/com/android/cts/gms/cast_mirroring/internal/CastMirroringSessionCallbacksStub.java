/*
 * Dispatches session callback transactions to the subclass's onSessionEnded.
 */
package com.android.cts.gms.cast_mirroring.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CastMirroringSessionCallbacksStub extends Binder
    implements CastMirroringSessionCallbacks {

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply,
      int flags)
      throws RemoteException {
    switch (code) {
      default:
        return super.onTransact(code, data, reply, flags);
      // IBinder.INTERFACE_TRANSACTION: reply with the interface descriptor.
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.cast_mirroring.internal.ICastMirroringSessionCallbacks");
        return true;
      case 1:
    }
    // Only code 1 gets here, since the default and descriptor cases return inside the switch. The
    // token is checked before the reason int is read, and no reply is written because the proxy
    // sends this call one-way.
    data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringSessionCallbacks");
    onSessionEnded(data.readInt());
    return true;
  }
}
