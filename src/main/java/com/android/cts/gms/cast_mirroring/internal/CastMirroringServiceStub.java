/*
 * Unpacks incoming service transactions and calls the matching abstract method, which a subclass
 * implements. Code 1 is startMirroring, 2 is stopMirroring, 3 is shutdown, 4 is startSession, 5 is
 * addCallbacks and 6 is removeCallbacks. Any other code goes to Binder's default handling.
 * Callback binders are wrapped through CastMirroringCallbacksStub.asInterface, so the
 * implementation sees either a local object or a proxy.
 */
package com.android.cts.gms.cast_mirroring.internal;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

// Binder stub that dispatches incoming CastMirroringService calls.
public abstract class CastMirroringServiceStub extends Binder implements CastMirroringService {

  public CastMirroringServiceStub() {
    // Registers this object under the service descriptor, so queryLocalInterface on it returns it
    // directly within the same process.
    attachInterface(this, "com.android.cts.gms.cast_mirroring.internal.ICastMirroringService");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      default:
        return super.onTransact(code, data, reply, flags);
      // IBinder.INTERFACE_TRANSACTION: reply with the interface descriptor.
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.cast_mirroring.internal.ICastMirroringService");
        return true;
      case 1:
        data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringService");
        // Arguments are read in a fixed order that the sender must match. The order is the
        // callbacks binder, then the audio flag as an int where nonzero means true, then the
        // device id string, then a presence int followed by a Surface when nonzero, and last the
        // density. Reading any value out of this order would shift every later one.
        startMirroring(CastMirroringCallbacksStub.asInterface(data.readStrongBinder()) , data.readInt() != 0, data
            .readString(), data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null, data.readInt());
        return true;
      case 2:
        data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringService");
        stopMirroring();
        return true;
      case 3:
        data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringService");
        shutdown();
        return true;
      case 4: {
        data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringService");
        CastMirroringCallbacks callbacks = CastMirroringCallbacksStub.asInterface(data.readStrongBinder());
        IBinder sessionBinder = data.readStrongBinder();
        CastMirroringSessionCallbacks sessionCallbacks;
        // Wraps the session binder the same way asInterface does. Null stays null, a local
        // CastMirroringSessionCallbacks is used directly, and anything else gets a proxy.
        if (sessionBinder == null) {
          sessionCallbacks = null;
        } else {
          IInterface iface = sessionBinder.queryLocalInterface(
              "com.android.cts.gms.cast_mirroring.internal.ICastMirroringSessionCallbacks");
          sessionCallbacks = iface != null && iface instanceof CastMirroringSessionCallbacks
              ? (CastMirroringSessionCallbacks) iface
              : new CastMirroringSessionCallbacksProxy(sessionBinder);
        }
        // The package name is read before the presence int. That int decides whether a
        // PendingIntent parcel is read or null is passed.
        startSession(callbacks, sessionCallbacks, data.readString(), data
            .readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(data) : null);
        return true;
      }
      case 5:
        data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringService");
        addCallbacks(CastMirroringCallbacksStub.asInterface(data.readStrongBinder()));
        return true;
      case 6:
    }
    // Only code 6 reaches this point, because every other case returns inside the switch and the
    // empty case 6 falls out of it.
    data.enforceInterface("com.android.cts.gms.cast_mirroring.internal.ICastMirroringService");
    removeCallbacks(CastMirroringCallbacksStub.asInterface(data.readStrongBinder()));
    return true;
  }
}
