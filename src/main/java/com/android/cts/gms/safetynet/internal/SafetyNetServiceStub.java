/*
 * Service-side base for SafetyNetService: onTransact checks the interface token, rebuilds the
 * arguments in the order SafetyNetServiceProxy wrote them, calls attest or requestStatus, then
 * writes the no-exception marker that the proxy's readException consumes. asInterface returns the
 * local object in-process and a proxy otherwise.
 */
package com.android.cts.gms.safetynet.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SafetyNetServiceStub extends Binder implements SafetyNetService {
  public SafetyNetServiceStub() {
    attachInterface(this, "com.android.cts.gms.safetynet.internal.ISafetyNetService");
  }

  public static SafetyNetService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.android.cts.gms.safetynet.internal.ISafetyNetService");
    if (iface != null && iface instanceof SafetyNetService) {
      return (SafetyNetService)iface;
    }
    return new SafetyNetServiceProxy(binder);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1:
        data.enforceInterface("com.android.cts.gms.safetynet.internal.ISafetyNetService");
        // The callback binder is wrapped with SafetyNetCallbacksStub.asInterface, so the service
        // gets a one-way proxy for a remote caller or the callback object itself in the same
        // process.
        attest(SafetyNetCallbacksStub.asInterface(data.readStrongBinder()), data.createByteArray());
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.android.cts.gms.safetynet.internal.ISafetyNetService");
        requestStatus(SafetyNetCallbacksStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      // Descriptor queries are answered with the service name.
      case INTERFACE_TRANSACTION:
        reply.writeString("com.android.cts.gms.safetynet.internal.ISafetyNetService");
        return true;
    }
    return super.onTransact(code, data, reply, flags);
  }
}
