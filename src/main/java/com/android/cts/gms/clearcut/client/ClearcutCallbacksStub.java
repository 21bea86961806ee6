/*
 * Receiving side of the callbacks interface: it decodes transaction 1 into an onResult call for
 * subclasses and answers interface queries with its descriptor.
 */
package com.android.cts.gms.clearcut.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.StatusCreator;

public abstract class ClearcutCallbacksStub extends Binder implements ClearcutCallbacks {

  public ClearcutCallbacksStub() {
    attachInterface(this, "com.android.cts.gms.clearcut.internal.IClearcutLoggerCallbacks");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        data.enforceInterface("com.android.cts.gms.clearcut.internal.IClearcutLoggerCallbacks");
        // Reads the flag written by the proxy, where 0 yields a null Status.
        onResult(data.readInt() != 0 ? StatusCreator.readFromParcel(data) : null);
        return true;
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.clearcut.internal.IClearcutLoggerCallbacks");
        return true;
    }
    // Any other code falls back to Binder's default handling.
    return super.onTransact(code, data, reply, flags);
  }
}
