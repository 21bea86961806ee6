/*
 * Server-side base class: subclasses implement onResult, and incoming transactions are unpacked
 * and passed to it.
 */
package com.android.cts.gms.gcm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NetworkTaskCallbackStub extends Binder implements NetworkTaskCallback {
  public NetworkTaskCallbackStub() {
    this.attachInterface(this, "com.android.cts.gms.gcm.INetworkTaskCallback");
  }

  /**
   * A null binder gives null. A binder in the same process returns its local object directly, and
   * any other binder is wrapped in a NetworkTaskCallbackProxy.
   */
  public static NetworkTaskCallback asInterface(IBinder binder) {
    if(binder == null) {
      return null;
    } else {
      IInterface iface = binder.queryLocalInterface("com.android.cts.gms.gcm.INetworkTaskCallback");
      return (iface != null && iface instanceof NetworkTaskCallback?
          (NetworkTaskCallback)iface : new NetworkTaskCallbackProxy(binder));
    }
  }

  public IBinder asBinder() {
    return this;
  }

  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Code 2 checks the interface token, reads the int, calls onResult and writes no-exception to
    // the reply; unknown codes fall back to Binder's default handling.
    switch (code) {
      case  IBinder.INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.gcm.INetworkTaskCallback");
        return true;
      case  2:
        data.enforceInterface("com.android.cts.gms.gcm.INetworkTaskCallback");
        this.onResult(data.readInt());
        reply.writeNoException();
        return true;
      default:
    }
    return super.onTransact(code, data, reply, flags);
  }
}
