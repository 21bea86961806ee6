/*
 * Receives callback transactions and turns each one into a call on the subclass's implementation.
 * asInterface returns the in-process object when the binder holds a local CastMirroringCallbacks,
 * and otherwise wraps the binder in a CastMirroringCallbacksProxy.
 */
package com.android.cts.gms.cast_mirroring.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.cast.CastDevice;

public abstract class CastMirroringCallbacksStub extends Binder implements CastMirroringCallbacks {

  public static CastMirroringCallbacks asInterface(IBinder binder) {
    if (binder == null) {
      // A null binder gives null, so a caller that sent no callbacks gets none.
      return null;
    }
    IInterface iface =
        binder.queryLocalInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
    if ((iface == null) || (!(iface instanceof CastMirroringCallbacks))) {
      return new CastMirroringCallbacksProxy(binder);
    }
    return (CastMirroringCallbacks) iface;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      default:
        return super.onTransact(code, data, reply, flags);
      // IBinder.INTERFACE_TRANSACTION: reply with the interface descriptor.
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
        return true;
      case 1:
        // enforceInterface checks the token that the proxy wrote before any argument is read.
        data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
        onStarted();
        // Writes the no-exception header that the proxy's readException expects.
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
        onError(data.readInt());
        reply.writeNoException();
        return true;
      case 3:
        data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
        onStopped();
        reply.writeNoException();
        return true;
      case 4:
        data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringCallbacks");
        // Reads the presence int first. A nonzero value means a CastDevice parcel follows, and
        // zero means null, matching the order in which the proxy writes.
        onDeviceSelected(data.readInt() != 0 ? CastDevice.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
    }
  }
}
