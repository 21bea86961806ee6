/*
 * Client-side proxy for SafetyNetService: each method writes the interface token, the callbacks'
 * binder and any arguments, makes a blocking transaction (code 1 attest, code 2 requestStatus) and
 * rethrows any exception the service wrote into the reply.
 */
package com.android.cts.gms.safetynet.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class SafetyNetServiceProxy implements SafetyNetService {
  private IBinder remote;

  SafetyNetServiceProxy(IBinder binder) {
    remote = binder;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void attest(SafetyNetCallbacks callbacks, byte[] nonce) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.safetynet.internal.ISafetyNetService");
      // A null callbacks object is sent as a null binder, which the stub's asInterface turns back
      // into null.
      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
      data.writeByteArray(nonce);
      remote.transact(1, data, reply, 0);
      reply.readException();
    } finally {
      // Both parcels are recycled in finally so they return to the pool even when transact or
      // readException throws.
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final void requestStatus(SafetyNetCallbacks callbacks) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.android.cts.gms.safetynet.internal.ISafetyNetService");
      data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
      remote.transact(2, data, reply, 0);
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
